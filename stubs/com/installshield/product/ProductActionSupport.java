// InstallShield stand-in: what the host hands to a product action that it installs.
package com.installshield.product;

public class ProductActionSupport {
}
