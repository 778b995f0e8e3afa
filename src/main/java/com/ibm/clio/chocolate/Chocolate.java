/*
 * Runs the wrapper generator either as a window or as a one-shot command-line job, and picks the
 * mode by whether any arguments were given. The constructor stores that choice in the static
 * commandLine flag, which the banner methods, initGUI and setup all read. In batch mode, setup
 * parses the flags into local values, checks them, and passes them to getNicknames. getNicknames
 * loads the source schema into a ChocGUI, copies the values onto its ChocOptions, and returns the
 * generated text, which goes to writeOutput or standard output. getNicknames also serves as an
 * API, and its four-argument form fills in defaults and builds a fresh model and GUI.
 */
package com.ibm.clio.chocolate;

import com.ibm.clio.Clio;
import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.gui.ChocBannerWindow;
import com.ibm.clio.chocolate.gui.ChocGUI;
import com.ibm.clio.gui.ClioGUI;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Collection;

/*
 * @(#)Chocolate.java
 */

/**
 * This class is the main application class of Chocolate, a
 * sub-component of Clio that automatically generates wrappers
 * from XML tags, XML Schema, DTD, or WSDL.
 * it is a subclass of <i>Clio</i>, the main engine of Clio.
 *
 * @see com.ibm.clio.Clio
 */
public class Chocolate extends Clio
{
	//constants

	private static final transient boolean debug = false;
	protected static final String RELEASEID = "08-07-2003";

		 private static final boolean forDB2 = false;

	//runtime variables

	protected ChocBannerWindow banner;

	/**
	 * Static and assigned by each constructor call, so the most recently built Chocolate decides
	 * the mode for the whole process; true when at least one argument was passed.
	 */
	public static boolean commandLine = false;

	//main

	/**
	 * The main method of _Chocolate, a sub-component of Clio:
	 * it instantiate a Chocolate ojbect, initilize it and call its start method.
	 * The entry point method of Clio
	 * @param args array of arguments
	 */
	public static void main(String[] args)
	{		
		// Builds the application from the raw arguments, then hands control to the start method
		// inherited from Clio.
		new Chocolate(args).start();		
	}

	/**
	 * Constructor: calls the constructor of the parent class Clio
	 * @param args array of arguments
	 * @see com.ibm.clio.Clio#Clio(java.lang.String[])
	 */
	public Chocolate(String[] args)
	{				
		super(args);
		System.setProperty("chocolate.AlphaWorks", "true");
		// Any argument at all means batch mode; even a lone -h gives true and suppresses the
		// banner.
		commandLine = (args.length > 0);
	}

	//initialization

	/**
	 * show the banner window
	 * @see com.ibm.clio.Clio#showBanner()
	 */
	protected void showBanner()
	{
		//don't show banner window in batch mode

		if (!commandLine)
		{
			// The banner is created only in GUI mode; in batch mode this method leaves banner
			// unset.
			banner = new ChocBannerWindow();
			banner.setVisible(true);
		}
	}

	/**
	 * hide the banner window
	 * @see com.ibm.clio.Clio#hideBanner()
	 */
	protected void hideBanner()
	{
		// Uses the same flag as showBanner, so in GUI mode showBanner must have run first for
		// banner to be set.
		if (!commandLine)
		{
			banner.setVisible(false);

			banner.dispose();
		}
	}

	/**
	 * initModel
	 * @return initialized ClioModel
	 * @see com.ibm.clio.Clio#initModel()
	 */
	protected ClioModel initModel()
	{		
		// Returns a new ChocModel on each call; setup calls it once and shares that model with the
		// GUI and with getNicknames.
		return new ChocModel();		
	}

	/**
	 * initGUI
	 * @param model
	 * @return initialized graphic user interface
	 * @see com.ibm.clio.Clio#initGUI(com.ibm.clio.ClioModel)
	 */
	protected ClioGUI initGUI(ClioModel model)
	{
		// The cast requires a ChocModel, as initModel supplies, and commandLine is passed through
		// as the GUI's batch argument.
		return new ChocGUI((ChocModel) model, commandLine);
	}

	/**
	 * Parses the arguments into local settings. It then either shows the GUI, or in batch mode
	 * checks the settings, generates the output once and exits the JVM with status 0.
	 */
	protected void setup()
	{
		ChocModel model = (ChocModel) initModel();

		String[] args = cmdLineArgs;

		// Any exception inside, such as MalformedURLException from a path or NumberFormatException
		// from -l, reaches the catch below and exits with status -1.
		try
		{
			ChocGUI gui = (ChocGUI) initGUI(model);

			gui.getChocModel().getChocOptions();

			//initial input parameters

			URL sourceURL = null, tableURL = null;
			String rootTag = null;

			//0: normalized tables, 1: single table
			int algorithm = 0;

			// Set by the first -m or -ms, so that a second algorithm flag of either kind is
			// rejected.
			boolean algorithmSetFlag = false;

			// Defaults come from ChocOptions; each flag below overrides one of them.
			int maxLength = ChocOptions.getDefaultMaxLength();

			String typeNickname = ChocOptions.getDefaultNickname();

			String primaryKeyID = ChocOptions.getDefaultID();

			String foreignKeyID = ChocOptions.getDefaultFID();

			String targetSchema = null;

			boolean udfFlag = false;

			URL sourceDataURL = null;

			// Stays at the default unless -f sets it to 1; getNicknames later replaces it with 5
			// for WSDL sources.
			int filepathOption = ChocOptions.DefaultFilepathOption;

			URL xslURL = null;

			boolean execute = false;
			boolean streamingFlag = false;
			boolean validateFlag = false;

			//parsing the command line options

			for (int i = 0; i < args.length; i++)
			{
				// Each flag that takes a value first checks that one follows, calling usage if
				// not, then advances i past it; for example, -s a.xsd -o out.sql consumes four
				// entries in two iterations.
				if (args[i].equals("-s"))
				{
					if (i + 1 >= args.length)
						usage();

					// The path is prefixed with file: exactly as given, so a relative path stays
					// relative; for example, a.xsd becomes file:a.xsd.
					sourceURL = new URL("file:" + args[i + 1]);

					i++;
				}
				else
					if (args[i].equals("-o"))
					{
						if (i + 1 >= args.length)
							usage();

						tableURL = new URL("file:" + args[i + 1]);

						i++;
					}
					else
						if (args[i].equals("-r"))
						{
							if (i + 1 >= args.length)
								usage();

							rootTag = args[i + 1];

							i++;
						}
						else
							if (args[i].equals("-t"))
							{
								if (i + 1 >= args.length)
									usage();

								// The value is consumed so that it is not read as the next flag.
								String trace = args[i + 1];

									i++;
								}
								else
										if (args[i].equals("-?") || args[i].equals("-h"))
									{
										// usage exits the JVM, so asking for help ends the run
										// with status -1.
										usage();

										break;
									}
									else
										if (args[i].equals("-m"))
										{
											// Repeating -m, or combining it with -ms, ends in
											// usage.
											if (algorithmSetFlag)
												usage();

											algorithm = 0;

											algorithmSetFlag = true;
										}
										else
											if (args[i].equals("-ms"))
											{
												if (algorithmSetFlag)
													usage();

												algorithm = 1;

												algorithmSetFlag = true;
											}
											else
												if (args[i].equals("-l"))
												{
													if (i + 1 >= args.length)
														usage();

													// Only the number format is checked here; the 1 to
													// 3000 range is enforced after parsing, in batch
													// mode.
													maxLength = Integer.parseInt(args[i + 1]);

													i++;
												}
												else
													if (args[i].equals("-tn"))
													{
														if (i + 1 >= args.length)
															usage();

														typeNickname = args[i + 1];

														i++;
													}
													else
														if (args[i].equals("-pk"))
														{
															if (i + 1 >= args.length)
																usage();

															primaryKeyID = args[i + 1];

															i++;
														}
														else
															if (args[i].equals("-fk"))
															{
																if (i + 1 >= args.length)
																	usage();

																foreignKeyID = args[i + 1];

																i++;
															}
															else
																if (args[i].equals("-ts"))
																{
																	if (i + 1 >= args.length)
																		usage();

																	targetSchema = args[i + 1];

																	i++;
																}
																else
																	if (args[i].equals("-u"))
																	{
																		//udf file location not need (SQL or UDF)

																		udfFlag = true;
																	}
																	else
																		if (args[i].equals("-f"))
																		{
																			if (i + 1 >= args.length)
																				usage();

																			sourceDataURL = new URL("file:" + args[i + 1]);

																			// Giving a data file switches filepathOption from
																			// its default to 1.
																			filepathOption = 1;

																			i++;
																		}
																		else
																			if (args[i].equals("-xs"))
																			{
																				if (i + 1 >= args.length)
																					usage();

																				xslURL = new URL("file:" + args[i + 1]);

																				i++;
																			}
																			else
																				if (args[i].equals("-x"))
																				{
																					execute = true;
																				}
																				else
																					if (args[i].equals("-st"))
																					{
																						streamingFlag = true;
																					}
																					else
																						if (args[i].equals("-v"))
																						{
																							validateFlag = true;
																						}
																						else
																						{
																							// Any unrecognised argument ends in usage, including
																							// a stray value such as foo in -x foo.
																							usage();
																						}
			}

			//1) Graphical User Inteface

			if (!commandLine)
			{
				// In GUI mode the parsed values are not passed on; only the window is shown.
				gui.setVisible(true);
			}
			else
			{
				//2) Command Line

				//check command line correctness

				
				if (sourceURL == null && sourceDataURL == null)
					usage();

				// The primary and foreign key suffixes must differ, so -pk _ID -fk _ID is
				// rejected.
				if (primaryKeyID.equals(foreignKeyID))
					usage();

				// Accepted lengths are 1 through 3000 inclusive; -l 0 or -l 3001 ends in usage.
				if (maxLength < 1 || maxLength > 3000)
					usage();

				// -xs and -v are each accepted only together with -f.
				if (xslURL != null && sourceDataURL == null)
					usage();

				if (validateFlag && sourceDataURL == null)
					usage();

				if (sourceURL == null)
				{
					// When only -f is given, a schema is derived from the data file and its File
					// is converted to the URL used below.
					File file = ChocGUI.extractSchema(sourceDataURL.getFile());

					sourceURL = file.toURL();
				}

				// Passes the existing gui and model so that getNicknames reuses them. The result
				// goes to the -o file if one was given, otherwise to standard output, unless -x
				// was set, in which case it is not printed.
				String sqlString = getNicknames(
						sourceURL,
						rootTag,
						algorithm,
						typeNickname,
						primaryKeyID,
						foreignKeyID,
						targetSchema,
						maxLength,
						filepathOption,
						sourceDataURL,
						xslURL,
						streamingFlag,
						validateFlag,
						udfFlag,
						gui,
						model);

				//3) output file option

				if (tableURL != null)
					writeOutput(new File(tableURL.getFile()), sqlString);
				else if (!execute)
					System.out.println(sqlString);

				// Every batch path ends here, in usage, or in the catch, so setup never returns in
				// this mode.
				System.exit(0);
			}
		}
		catch (Exception e)
		{
			System.err.println("Clio: Unknown error ocurred: " + e);

			e.printStackTrace();

			System.exit(-1);
		}
	}

	/**
	 * Lists the accepted flags on standard error and exits with -1, so code after a usage call in
	 * setup never runs.
	 */
	protected void usage()
	{
		System.err.println("java com.ibm.chocolate.Chocolate { -s *.dtd|*.xsd|*.wsdl }");
		System.err.println("                       { -f    xml_file_path      }");
		System.err.println("                       { -o    output_file        }");
		System.err.println("                       { -r    root_element_name  }");
		System.err.println("                       { -t    trace_file         }");
		System.err.println("                       { -?    <General_usage>    }");
		System.err.println("                       { -h    <General_usage>    }");
		System.err.println("                       { -m    <normalized_table> }");
		System.err.println("                       { -ms   <single_table>     }");
		System.err.println("                       { -l    default_string_len }");
		System.err.println("                       { -tn   table_name_suffix  }");
		System.err.println("                       { -pk   primary_key_suffix }");
		System.err.println("                       { -fk   foreign_key_suffix }");
		System.err.println("                       { -ts   target_schema_name }");
		System.err.println("                       { -u    <Generate UDF>     }");
		System.err.println("                       { -xs   xslt_file_path     }");
		System.err.println("                       { -x    <execute>          }");
		System.err.println("                       { -st   <streaming>        }");
		System.err.println("                       { -v    <validate>         }");
		System.exit(-1);
	}

	//API(command line interface version)

	public static String getNicknames(
		URL sourceURL,
		String rootTag,
		int algorithm,
		String typeNickname,
		String primaryKeyID,
		String foreignKeyID,
		String targetSchema,
		int maxLength,
		int filepathOption,
		URL xmlDataURL,
		URL xmlToLocalXslURL,
		boolean streamingFlag,
		boolean validateFlag,
		boolean udfFlag,
		ChocGUI gui,
		ChocModel model)
	{
		//run in API mode

		if (gui == null || model == null)
		{
			// API mode: without both a gui and a model, a fresh ChocModel and a batch-mode ChocGUI
			// are built, and the engine log is cleared before loading.
			model = new ChocModel();			
			gui = new ChocGUI(model, true);
			model.getEngine().getLog().clearLog();			
		}

		//set user specified source schema file

		if (!gui.loadSourceSchema(sourceURL, rootTag, null))
		{	
			// When the schema load fails, the engine's collected events are printed to standard
			// error and the empty string is returned instead of generated text.
			Collection events = model.getEngine().getEventManager().getEvents();
			System.err.println(events);
			return "";
		}

			// The data URL is registered whether or not one was given; with no -f it is null.
			gui.getChocModel().getSchemaManager().addSourceData(xmlDataURL);

		//process command line options

		ChocOptions options = gui.getChocModel().getChocOptions();

		// Each value is copied onto the GUI model's ChocOptions, overwriting whatever that object
		// held.
		options.getConversionOptions().setAlgorithm(algorithm);

		options.setNickname(typeNickname);

		options.setID(primaryKeyID);

		options.setFID(foreignKeyID);

		options.setSchemaTag(targetSchema);

		options.setMaxLength(maxLength);

		options.setFilepathOption(filepathOption);		

		if (xmlToLocalXslURL != null)
		{
			// The file part of the XSL URL becomes a File; without one the transformation is reset
			// to null, so an earlier setting on a reused options object does not carry over.
			options.setXSLTransformation(new File(xmlToLocalXslURL.getFile()));
		}
		else {
			options.setXSLTransformation(null);
		}

		options.setStreaming(streamingFlag);

		options.setValidate(validateFlag);
		
		// WSDL sources keep udfFlag and force filepathOption to 5, replacing the value set above;
		// any other source has udfFlag cleared. The test runs on model's engine with the gui's
		// model, and setup builds both from one model.
		if (!model.getChocolateEngine().isWSDL(gui.getChocModel()))				
			udfFlag = false;
		else
			options.setFilepathOption(5);

		// udfFlag, possibly cleared above, is the only argument; every other setting reaches
		// generation through the options.
		String nicknames = gui.generateAutomatically(udfFlag);

		return nicknames;
	}

	/**
	 * A simplified API entry point
	 * @param sourceURL      source schema URL
	 * @param targetSchema   target schema name
	 * @param filepathOption file path option
	 * @param xmlDataURL     XML data URL
	 * @return               resulting (U)DTF/SQL nicknames
	 */
	public static String getNicknames(
		URL sourceURL,
		String targetSchema,
		int filepathOption,
		URL xmlDataURL)
	{
		//use all default options for other parameters

		return getNicknames(sourceURL,
				null,
				0, //used for nick names algorithm
				"_NN",
				"_PKEY",
				"_FKEY",
				targetSchema,
				48,
				filepathOption,
				xmlDataURL,
				null,
				false,
				false,
				true,
				null, null);
	}

	//general information

	protected void whoami()
	{
		// Prints the release banner to standard output unless the chocolate.cc system property is
		// set, whatever its value.
		if (System.getProperty("chocolate.cc") == null)
		{
			System.out.println("-- XML Wrapper Generator - Release " + RELEASEID);
			System.out.println("-- Example Research Lab, Exampletown");
		}
	}

	/**
	 * Resolves an image by name under images/ on the system class path.
	 */
	public static URL getImageURL(String file)
	{
		ClassLoader.getSystemClassLoader();

		URL image = ClassLoader.getSystemResource("images/" + file);

		if (image == null)
		{
			// Throws Error rather than an exception, so catch blocks for Exception, like the one
			// in setup, do not intercept it.
			throw new Error("Image file '" + file + "' not found.");
		}

		return image;
	}

	public static URL getFileURL(String file)
	{
		// Unlike getImageURL, the name is looked up as given, with no folder prefix.
		URL url = ClassLoader.getSystemResource(file);

		if (url == null)
		{
			throw new Error("Schema file '" + file + "' not found.");
		}

		return url;
	}

	//file

	private static void writeOutput(File file, String data)
	{
		try
		{
			// Any existing file is removed first; if there is none, delete just returns false.
			file.delete();

			PrintWriter writer = new PrintWriter(new FileWriter(file));

			writer.print(data);

			writer.close();
		}
		catch (IOException e)
		{
			// An output failure ends the batch run with status -1 before setup reaches its own
			// exit.
			System.err.println("Clio: cannot write output file: " + e);

			System.exit(-1);
		}
	}
}
