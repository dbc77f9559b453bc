// InstallShield stand-in: a wizard action that runs its command line to its end.
package com.installshield.wizardx.actions;

import com.installshield.util.ProcessExec;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

public class ExecWizardAction extends WizardAction {

	private String commandLine = "" ;

	public void setCommandLine(String commandLine) {
		this.commandLine = commandLine ;
	}

	protected ProcessExec createProcessExec() {
		return (new ProcessExec(resolveString(commandLine).trim().split("\\s+"))) ;
	}

	public void execute(WizardBeanEvent evt) {
		createProcessExec().executeProcess();
	}
}
