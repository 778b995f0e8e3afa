/*
 * Runs the same window-or-batch wrapper generator as Chocolate, and selects batch mode when any
 * argument is given. setup calls setWBIWrapperID on the model's ChocOptions before the GUI is
 * built and calls setSAP before parsing. It then checks the flags and calls getNicknames as
 * Chocolate does. getNicknames here reaches the log and event manager through static Engine
 * methods and calls setBOName with myBO on every call. writeOutput also checks the PrintWriter's
 * error state after closing it.
 */
package com.ibm.clio.chocolate;

import com.ibm.clio.Clio;
import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.gui.ChocBannerWindow;
import com.ibm.clio.chocolate.gui.ChocGUI;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.nrengine.Engine;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Collection;

/*
 * @(#)WBIChocolate.java
 */

/**
 * This class is the main application class of Chocolate, a
 * sub-component of Clio that automatically generates wrappers
 * from XML tags, XML Schema, DTD, or WSDL.
 * it is a subclass of <i>Clio</i>, the main engine of Clio.
 *
 * @see com.ibm.clio.Clio
 */
public class WBIChocolate extends Clio
{
	private static final transient boolean debug = false;
	protected static final String RELEASEID = "08-07-2003";
	private static final boolean forDB2 = false;

	//runtime variables
	protected ChocBannerWindow banner;
	/**
	 * Static, and overwritten by every constructor call; true when any argument was passed, and
	 * read by showBanner, hideBanner, initGUI and setup.
	 */
	public static boolean commandLine = false;

	//main

	/**
	 * The main method of _Chocolate, a sub-component of Clio:
	 * it instantiate a WBIChocolate ojbect, initilize it and call its start method.
	 * The entry point method of Clio
	 * @param args array of arguments
	 */
	public static void main(String[] args)
	{
		// Builds the application from the arguments and hands control to the start method
		// inherited from Clio.
		new WBIChocolate(args).start();
	}

	/**
	 * Constructor: calls the constructor of the parent class Clio
	 * @param args array of arguments
	 * @see com.ibm.clio.Clio#Clio(java.lang.String[])
	 */
	public WBIChocolate(String[] args)
	{
		super(args);
		System.setProperty("chocolate.AlphaWorks", "true");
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
			// Created only in GUI mode, so in batch mode banner is never assigned here.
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
		// In GUI mode this relies on showBanner having set banner earlier.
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
		// The cast only holds for the ChocModel that initModel returns.
		return new ChocGUI((ChocModel) model, commandLine);
	}

	/**
	 * Same flow as in Chocolate: parse the flags into locals, then show the GUI or run one batch
	 * generation and exit the JVM.
	 */
	protected void setup()
	{
		ChocModel model = (ChocModel) initModel();
		// Applied to the model's options before initGUI, so the GUI is built with that setting
		// already in place.
		model.getChocOptions().setWBIWrapperID();
		String[] args = cmdLineArgs;

		// Malformed paths and non-numeric -l values throw into the catch below, which exits with
		// status -1.
		try
		{
			ChocGUI gui = (ChocGUI) initGUI(model);
			// options is fetched here and setSAP is applied to it before parsing; getNicknames
			// fetches the options again through the gui's model.
			ChocOptions options = gui.getChocModel().getChocOptions();

			//initial input parameters
			URL sourceURL = null, tableURL = null;
			String rootTag = null;

			//0: normalized tables, 1: single table
			int algorithm = 0;
			// Marks that -m or -ms was seen, so a second algorithm flag of either kind triggers
			// usage.
			boolean algorithmSetFlag = false;

			int maxLength = ChocOptions.getDefaultMaxLength();

			String typeNickname = ChocOptions.getDefaultNickname();

			String primaryKeyID = ChocOptions.getDefaultID();
			String foreignKeyID = ChocOptions.getDefaultFID();

			String targetSchema = null;

			boolean udfFlag = false;

			URL sourceDataURL = null;
			// Changed to 1 by -f; for a WSDL source getNicknames later overrides it with 5.
			int filepathOption = ChocOptions.DefaultFilepathOption;
			URL xslURL = null;

			boolean execute = false;
			boolean streamingFlag = false;
			boolean validateFlag = false;

			//parsing the command line options
			options.setSAP();
			for (int i = 0; i < args.length; i++)
			{
				// Value-taking flags check that an argument follows, then skip it with i++; for
				// example, -r Order reads Order and resumes after it.
				if (args[i].equals("-s"))
				{
					if (i + 1 >= args.length)
						usage();
					sourceURL = new URL("file:" + args[i + 1]);
					i++;
				}
				else if (args[i].equals("-o"))
				{
					if (i + 1 >= args.length)
						usage();
					tableURL = new URL("file:" + args[i + 1]);
					i++;
				}
				else if (args[i].equals("-r"))
				{
					if (i + 1 >= args.length)
						usage();
					rootTag = args[i + 1];
					i++;
				}
				else if (args[i].equals("-t"))
				{
					if (i + 1 >= args.length)
						usage();

					// Read only so that the value is skipped rather than parsed as a flag.
					String trace = args[i + 1];
					i++;
				}
				else if (args[i].equals("-?") || args[i].equals("-h"))
				{
					// usage exits, so help requests end here with status -1.
					usage();
					break;
				}
				else if (args[i].equals("-m"))
				{
					// Either algorithm flag may appear only once in total; -ms -m ends in usage.
					if (algorithmSetFlag)
						usage();

					algorithm = 0;
					algorithmSetFlag = true;
				}
				else if (args[i].equals("-ms"))
				{
					if (algorithmSetFlag)
						usage();

					algorithm = 1;
					algorithmSetFlag = true;
				}
				else if (args[i].equals("-l"))
				{
					if (i + 1 >= args.length)
						usage();
					// A non-numeric value throws NumberFormatException into the catch; the numeric
					// range is checked later.
					maxLength = Integer.parseInt(args[i + 1]);
					i++;
				}
				else if (args[i].equals("-tn"))
				{
					if (i + 1 >= args.length)
						usage();
					typeNickname = args[i + 1];
					i++;
				}
				else if (args[i].equals("-pk"))
				{
					if (i + 1 >= args.length)
						usage();
					primaryKeyID = args[i + 1];
					i++;
				}
				else if (args[i].equals("-fk"))
				{
					if (i + 1 >= args.length)
						usage();
					foreignKeyID = args[i + 1];
					i++;
				}
				else if (args[i].equals("-ts"))
				{
					if (i + 1 >= args.length)
						usage();
					targetSchema = args[i + 1];
					i++;
				}
				else if (args[i].equals("-u"))
				{
					//udf file location not need (SQL or UDF)
					udfFlag = true;
				}
				else if (args[i].equals("-f"))
				{
					if (i + 1 >= args.length)
						usage();
					sourceDataURL = new URL("file:" + args[i + 1]);
					filepathOption = 1;
					i++;
				}
				else if (args[i].equals("-xs"))
				{
					if (i + 1 >= args.length)
						usage();
					xslURL = new URL("file:" + args[i + 1]);
					i++;
				}
				else if (args[i].equals("-x"))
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
							// Anything not matched above, such as a value without its flag, ends
							// in usage.
							usage();
						}
			}

			//1) Graphical User Inteface

			if (!commandLine)
			{
				// In GUI mode only the window is shown; the locals parsed above are not used.
				gui.setVisible(true);
			}
			else
			{
				//2) Command Line

				//check command line correctness
				if (sourceURL == null && sourceDataURL == null)
					usage();

				// The two key suffixes must not be equal.
				if (primaryKeyID.equals(foreignKeyID))
					usage();

				// Rejects lengths outside 1 to 3000; for example, -l 3001 fails while -l 3000
				// passes.
				if (maxLength < 1 || maxLength > 3000)
					usage();

				// An XSL file or validation is accepted only when a data file was given with -f.
				if (xslURL != null && sourceDataURL == null)
					usage();

				if (validateFlag && sourceDataURL == null)
					usage();

				if (sourceURL == null)
				{
					// A schema is derived from the data file when no -s was given.
					File file = ChocGUI.extractSchema(sourceDataURL.getFile());
					sourceURL = file.toURL();
				}

				// Reuses the gui and model built above. The text is then written to the -o file,
				// or printed unless -x was given.
				String sqlString =
					getNicknames(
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

				// Successful batch runs end the JVM here with status 0.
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

	protected void usage()
	{
		// Prints the flag list to standard error, then exits with -1, so no caller continues after
		// it.
		System.err.println("java com.ibm.chocolate.WBIChocolate { -s *.dtd|*.xsd|*.wsdl }");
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
		// Without both a gui and a model, builds a fresh batch-mode pair; the log is reached
		// through Engine's static accessor rather than through the model.
		if (gui == null || model == null)
		{
			model = new ChocModel();
			gui = new ChocGUI(model, true);

			Engine.getLog().clearLog();
		}

		//set user specified source schema file
		if (!gui.loadSourceSchema(sourceURL, rootTag, null))
		{
			// Events come from the static Engine event manager. They are printed on a failed
			// schema load, and the empty string is returned.
			Collection events = Engine.getEventManager().getEvents();
			System.err.println(events);
			return "";
		}

		// Registered even when xmlDataURL is null, which happens when no data file was given.
		gui.getChocModel().getSchemaManager().addSourceData(xmlDataURL);

		//process command line options
		ChocOptions options = gui.getChocModel().getChocOptions();
		// Copies every argument onto the options owned by the GUI's model, replacing earlier
		// values.
		options.getConversionOptions().setAlgorithm(algorithm);
		options.setNickname(typeNickname);
		options.setID(primaryKeyID);
		options.setFID(foreignKeyID);
		options.setSchemaTag(targetSchema);
		options.setMaxLength(maxLength);
		options.setFilepathOption(filepathOption);
		// The same fixed name, myBO, is set on every call and cannot be changed through the
		// parameters.
		options.setBOName("myBO");
		if (xmlToLocalXslURL != null)
		{
			// Without an XSL URL the transformation is reset to null, so a setting from an earlier
			// call is cleared.
			options.setXSLTransformation(new File(xmlToLocalXslURL.getFile()));
		}
		else {
			options.setXSLTransformation(null);
		}
		options.setStreaming(streamingFlag);
		options.setValidate(validateFlag);

		// For WSDL sources udfFlag is kept and filepathOption is forced to 5, overriding the value
		// set above; otherwise udfFlag is cleared.
		if (!model.getChocolateEngine().isWSDL(gui.getChocModel()))
			udfFlag = false;
		else
			options.setFilepathOption(5);
			
		// Generation reads the options set above; only udfFlag is passed directly.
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
	public static String getNicknames(URL sourceURL, String targetSchema, int filepathOption, URL xmlDataURL)
	{
		//use all default options for other parameters
		return getNicknames(
			sourceURL,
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
			null,
			null);
	}

	//general information

	protected void whoami()
	{
		// Prints the release lines unless the chocolate.cc system property is set to any value.
		if (System.getProperty("chocolate.cc") == null)
		{
			System.out.println("-- XML Wrapper Generator - Release " + RELEASEID);
			System.out.println("-- Example Research Lab, Exampletown");
		}
	}

	/**
	 * Looks up the name under images/ on the system class path.
	 */
	public static URL getImageURL(String file)
	{
		ClassLoader.getSystemClassLoader();
		URL image = ClassLoader.getSystemResource("images/" + file);

		if (image == null)
		{
			// An Error, not an Exception, so the catch in setup does not handle it.
			throw new Error("Image file '" + file + "' not found.");
		}

		return image;
	}

	public static URL getFileURL(String file)
	{
		// The name is used as given, with no images/ prefix.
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
			// Removes any previous file first; a missing file just makes delete return false.
			file.delete();

			PrintWriter writer = new PrintWriter(new FileWriter(file));

			writer.print(data);

			writer.close();

			// PrintWriter records write failures instead of throwing, so checkError after close
			// turns a recorded failure into an IOException, handled like an open failure.
			if (writer.checkError())
				throw new IOException("Error writing " + file);
		}
		catch (IOException e)
		{
			// Any output failure ends the run with status -1.
			System.err.println("Clio: Cannot write output file: " + e);
			System.exit(-1);
		}
	}
}
