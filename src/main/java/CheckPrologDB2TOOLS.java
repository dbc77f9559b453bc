/*
 * Chooses the initial install location and DB2TOOLS value. execute tries, in priority order, an
 * installLocation already set on the "hpu" product bean, then the DB2TOOLS environment variable,
 * then a default under $D(install)/IBM/DB2TOOLS. It then writes the chosen path to the product
 * bean's installLocation. The outcome is exposed through getinstallPath, getupdateDB2TOOLS and
 * getvalueDB2TOOLS.
 */
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.service.system.SystemUtilService;

import java.io.File;

public class CheckPrologDB2TOOLS extends WizardAction {
	private String installPath = "" ;
	private boolean updateDB2TOOLS = false ;
	private String valueDB2TOOLS = "" ;

	public CheckPrologDB2TOOLS() {
		super();
	}
	
	public void execute(WizardBeanEvent evt) {
		
		try  {
			
			

			SystemUtilService systemUtilService = (SystemUtilService)
				getService("systemUtilService");
			
			String existingValueDB2TOOLS = systemUtilService.getEnvironmentVariable("DB2TOOLS") ;

	        FileService fileService = (FileService) getService("fileService");

	        String SEP = File.separator ;

	        logEvent(this, "Log.DBG", "") ;

			ProductService productService = (ProductService)
			getService("productService");
			// A non-null value here overrides the environment variable, and the specified path
			// itself becomes the DB2TOOLS value rather than its parent.
			String specifiedInstallPath = (String) productService.getProductBeanProperty("/product.xml","hpu", "installLocation");
    		
    		// If install path already set, it will override everything
	        if (specifiedInstallPath != null) {
		   	    logEvent(this, "Log.DBG", "Install path already specified " + specifiedInstallPath + " ");
		   	    logEvent(this, "Log.DBG", "Install path value will override DB2TOOLS") ;
			   	installPath = specifiedInstallPath ;
			   	installPath = resolveString(installPath);
			   	valueDB2TOOLS = resolveString(specifiedInstallPath) ;
	   			updateDB2TOOLS = true ;		
		    }
	        
	        else {
	   	       logEvent(this, "Log.DBG", "Install path empty") ;
	   	       if (existingValueDB2TOOLS == null)         logEvent(this, "Log.DBG", "DB2TOOLS environment variable unexistent") ;
	   	       else {
			   	   logEvent(this, "Log.DBG", "DB2TOOLS environment variable already existing with value " + existingValueDB2TOOLS);
			   	   valueDB2TOOLS = existingValueDB2TOOLS ;
	   	       }
			    
	   	       if (existingValueDB2TOOLS != null) {
		           // An existing directory is kept as DB2TOOLS and only the install path is
		           // derived from it, so updateDB2TOOLS is left unchanged. For example,
		           // DB2TOOLS=/opt/tools gives /opt/tools/HighPerformanceUnload22.
		           if (fileService.isDirectory(existingValueDB2TOOLS)) {
		        	   logEvent(this, "Log.DBG", "DB2TOOLS value " + existingValueDB2TOOLS + " is an existing directory");
		        	   
		        	   installPath = existingValueDB2TOOLS + SEP + "HighPerformanceUnload22" ;
		   		       installPath = resolveString(installPath) ;
			       }
		           else {
		        	   logEvent(this, "Log.DBG", "DB2TOOLS value " + existingValueDB2TOOLS + " is not an existing directory");
		        	   
		        	   // A value that names no directory is replaced by the default location, and
		        	   // the flag is set so that the variable gets rewritten.
		        	   installPath = "$D(install)" + SEP + "IBM" + SEP + "DB2TOOLS" + SEP + "HighPerformanceUnload22" ;
		        	   installPath = resolveString(installPath) ;
		        	   
		        	   valueDB2TOOLS = "$D(install)" + SEP + "IBM" + SEP + "DB2TOOLS" ;
		        	   valueDB2TOOLS = resolveString(valueDB2TOOLS);
		        	   updateDB2TOOLS = true ;	
		           }
	  	       }
		       else {
	   		        // Without the variable, the install path and DB2TOOLS both fall back to the
	   		        // same default base.
	   		        installPath = "$D(install)" + SEP + "IBM" + SEP + "DB2TOOLS" + SEP + "HighPerformanceUnload22" ;
	   		        installPath = resolveString(installPath) ;
	   		        
	   		        valueDB2TOOLS = "$D(install)" + SEP + "IBM" + SEP + "DB2TOOLS" ;
	   		        valueDB2TOOLS = resolveString(valueDB2TOOLS) ;
	   		        updateDB2TOOLS = true ;	
	   		        
    		        logEvent(this, "Log.DBG", "DB2TOOLS will be set to : " + valueDB2TOOLS) ;		
		        }
	        }
	        
	        // Written with a null bean id, unlike the "hpu" read above; every path through execute
	        // that does not throw reaches this write.
	        productService.setProductBeanProperty("/product.xml",null,"installLocation", resolveString(installPath));

    		logEvent(this, "Log.DBG", "") ;

		}
		catch (ServiceException e) {
			e.printStackTrace();
		}
	}

	public void build(WizardBuilderSupport support) {
		support.putRequiredService("systemUtilService");
	}

	public String getinstallPath() {
		return (this.installPath) ;
	}

	public void setinstallPath(String installPath) {
		this.installPath = installPath ;
	}
	
	public boolean getupdateDB2TOOLS() {
		return (this.updateDB2TOOLS) ;
	}

	public void setupdateDB2TOOLS(boolean updateDB2TOOLS) {
		this.updateDB2TOOLS = updateDB2TOOLS ;
 	}

	public String getvalueDB2TOOLS() {
		return (this.valueDB2TOOLS) ;
	}

	public void setvalueDB2TOOLS(String valueDB2TOOLS) {
		this.valueDB2TOOLS = valueDB2TOOLS ;
 	}
}
