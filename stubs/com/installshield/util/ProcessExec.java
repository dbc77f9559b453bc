// InstallShield stand-in: runs a command as a real process, passing its output through,
// and keeps its exit code (-1 when it cannot be run).
package com.installshield.util;

import java.io.IOException;

public class ProcessExec {

	private final String[] command ;
	private int exitCode = -1 ;

	public ProcessExec(String[] command) {
		this.command = command ;
	}

	public void executeProcess() {
		try {
			exitCode = new ProcessBuilder(command).inheritIO().start().waitFor();
		} catch (IOException | InterruptedException e) {
			System.err.println("Unable to run " + String.join(" ", command) + ": " + e.getMessage());
		}
	}

	public int getExitCode() {
		return (this.exitCode) ;
	}
}
