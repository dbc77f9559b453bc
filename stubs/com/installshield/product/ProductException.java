// InstallShield stand-in: a product action that fails.
package com.installshield.product;

public class ProductException extends Exception {

	public ProductException(Throwable cause) {
		super(cause);
	}
}
