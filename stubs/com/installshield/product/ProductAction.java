// InstallShield stand-in: an action of the product tree, asked for its size and installed.
package com.installshield.product;

import com.installshield.wizard.WizardBean;

public class ProductAction extends WizardBean {

	public RequiredBytesTable getRequiredBytes() throws ProductException {
		return (new RequiredBytesTable()) ;
	}

	public void install(ProductActionSupport support) throws ProductException {
	}
}
