// InstallShield stand-in: the product service, keeping the beans' properties in memory.
// Bean id null is the root product bean; its absoluteInstallLocation is its installLocation made absolute.
package com.installshield.product.service.product;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MemoryProductService implements ProductService {

	private final Map<String, Map<String, Object>> beans = new HashMap<String, Map<String, Object>>();

	public Object getProductBeanProperty(String productSource, String beanId, String property) {
		if (beanId == null && property.equals("absoluteInstallLocation")) {
			Object location = getProductBeanProperty(productSource, null, "installLocation");
			return (location == null ? null : new File(location.toString()).getAbsolutePath()) ;
		}
		Map<String, Object> bean = beans.get(beanId);
		return (bean == null ? null : bean.get(property)) ;
	}

	public void setProductBeanProperty(String productSource, String beanId, String property, Object value) {
		beans.computeIfAbsent(beanId, id -> new HashMap<String, Object>()).put(property, value);
	}
}
