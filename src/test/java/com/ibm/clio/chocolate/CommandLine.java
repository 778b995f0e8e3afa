package com.ibm.clio.chocolate;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

/** Starts a main class in a child JVM, as a user starts it. */
class CommandLine
{
	/** Returns { exit status, stdout, stderr }. */
	static Object[] run(Class main, String... args) throws Exception
	{
		Vector cmd = new Vector();
		// The child uses the same JVM and class path as the test run.
		cmd.add(System.getProperty("java.home") + "/bin/java");
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(main.getName());
		for (int i = 0; i < args.length; i++)
			cmd.add(args[i]);
		// stderr goes to a file so that a full error pipe cannot stall the child while stdout is
		// read.
		File err = File.createTempFile("choc", ".err");
		Process p = new ProcessBuilder(cmd).redirectError(err).start();
		// stdout is read to the end before waitFor, so the child never blocks on a full output
		// pipe.
		String out = new String(p.getInputStream().readAllBytes());
		int rc = p.waitFor();
		String e = new String(Files.readAllBytes(err.toPath()));
		err.delete();
		return new Object[] { rc, out, e };
	}
}
