// InstallShield stand-in: a wizard action, run by the wizard and declared at build time.
package com.installshield.wizard;

public class WizardAction extends WizardBean {

	public void execute(WizardBeanEvent evt) {
	}

	public void build(WizardBuilderSupport support) {
	}
}
