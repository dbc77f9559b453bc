// InstallShield stand-in: the base of the wizard's beans, with their services,
// their log and the resolution of $P(property), $D(install) and $L(bundle, key) in text.
package com.installshield.wizard;

import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;

import java.io.File;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WizardBean {

	/**
	 * Only $D(install) is matched in this stub, unlike InstallShield, which also resolves other
	 * $D(...) names such as temp; here these stay as text.
	 */
	private static final Pattern TOKEN = Pattern.compile("\\$(P|L|D(?=\\(install\\)))\\(([^)]*)\\)");

	private WizardServices services ;

	public WizardServices getServices() {
		return (this.services) ;
	}

	public void setServices(WizardServices services) {
		this.services = services ;
	}

	public Object getService(String name) throws ServiceException {
		return (services.getService(name)) ;
	}

	/**
	 * Prints to standard output in this stub, unlike InstallShield, which writes to its log
	 * service.
	 */
	public void logEvent(Object source, String type, String message) {
		System.out.println("[" + type + "] " + source.getClass().getName() + ": " + message);
	}

	public String resolveString(String text) {
		if (text == null) {
			return (null) ;
		}
		Matcher matcher = TOKEN.matcher(text);
		StringBuffer resolved = new StringBuffer();
		while (matcher.find()) {
			matcher.appendReplacement(resolved, Matcher.quoteReplacement(resolveToken(matcher.group(1), matcher.group(2))));
		}
		matcher.appendTail(resolved);
		return (resolved.toString()) ;
	}

	private String resolveToken(String kind, String argument) {
		if (kind.equals("L")) {
			String[] bundleAndKey = argument.split(",", 2);
			return (ResourceBundle.getBundle(bundleAndKey[0].trim()).getString(bundleAndKey[1].trim())) ;
		}
		if (kind.equals("D")) {
			return (File.separatorChar == '\\' ? System.getenv("ProgramFiles") : "/opt") ;
		}
		try {
			ProductService productService = (ProductService) getService("productService");
			Object value = productService.getProductBeanProperty("/product.xml", null, argument.trim());
			return (value == null ? "" : value.toString()) ;
		} catch (ServiceException e) {
			throw new IllegalStateException(e);
		}
	}
}
