// InstallShield stand-in: the product service.
package com.installshield.product.service.product;

import com.installshield.wizard.service.ServiceException;

public interface ProductService {

	Object getProductBeanProperty(String productSource, String beanId, String property) throws ServiceException;

	void setProductBeanProperty(String productSource, String beanId, String property, Object value) throws ServiceException;
}
