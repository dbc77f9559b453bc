/*
 * Decides, once the install location is final, whether DB2TOOLS must be recomputed. execute reads
 * installLocation from the product bean and compares it with originalInstallPath, which is
 * supplied through its setter. If they differ, the new value is the parent folder of the install
 * path; a bare root path is first forced into a subdirectory and written back to the product bean.
 * If they match, a pending update passed in through setcurrentUpdateDB2TOOLS and
 * setcurrentValueDB2TOOLS is carried over, and the outcome is read back through getupdateDB2TOOLS
 * and getvalueDB2TOOLS.
 */
import com.installshield.product.service.product.ProductService;
import com.installshield.util.FileUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.service.system.SystemUtilService;

import java.io.File;

public class CheckEpilogDB2TOOLS extends WizardAction {
	
	private String installPath = "" ;
	/**
	 * Starts false and is only ever set to true by execute, so a true value from a setter or an
	 * earlier run is never cleared.
	 */
	private boolean updateDB2TOOLS = false ;
	private String valueDB2TOOLS = "" ;
	/**
	 * Supplied through setters before execute; currentUpdateDB2TOOLS is compared against the
	 * resolved string "true" to decide whether to carry the value over.
	 */
	private String currentValueDB2TOOLS ;
	private String currentUpdateDB2TOOLS ;
	private String originalInstallPath = "" ;

	public CheckEpilogDB2TOOLS() {
		super();

	}
	
	public void execute(WizardBeanEvent evt) {
		
		try  {
			String existingValueDB2TOOLS ;	
			
			SystemUtilService systemUtilService = (SystemUtilService)
				getService("systemUtilService");
			existingValueDB2TOOLS = systemUtilService.getEnvironmentVariable("DB2TOOLS") ;
		
			FileService fileService = (FileService) getService("fileService");
		
			ProductService productService = (ProductService)
					getService("productService");

			// The value is trimmed next, so a null installLocation throws a NullPointerException,
			// which the ServiceException handler does not catch.
			installPath = (String) productService.getProductBeanProperty("/product.xml",null,
					"installLocation") ;
			
	        installPath = resolveString(installPath.trim());

			// Must be non-null because it is trimmed. The empty default differs from any non-empty
			// install path, so it leads to recomputation.
			originalInstallPath = getoriginalInstallPath() ;
			
	        originalInstallPath = resolveString(originalInstallPath.trim());
	        
	        boolean changeDB2TOOLS = false ;

		      logEvent(this, "Log.DBG", "") ;
		      logEvent(this, "Log.DBG", "Current value of DB2TOOLS : " + resolveString(getcurrentValueDB2TOOLS()));
			  logEvent(this, "Log.DBG", "Current status update of DB2TOOLS : " + resolveString(getcurrentUpdateDB2TOOLS())) ;
			  logEvent(this, "Log.DBG", "Original install path : " + resolveString(originalInstallPath));
		      logEvent(this, "Log.DBG", "Current install path : " + resolveString(installPath));
		      logEvent(this, "Log.DBG", "") ;


			if (installPath.equals(originalInstallPath)) {
				logEvent(this, "Log.DBG", "Original and current install paths are identical") ;
				changeDB2TOOLS = false ;
			}
			else  {
				logEvent(this, "Log.DBG", "Original and current install paths are different");
				logEvent(this, "Log.DBG", "New value of DB2TOOLS will be computed");
				changeDB2TOOLS = true ;
			}

			if (changeDB2TOOLS) {	
		        // Test for installation on the root directory.
			    if (installPath.equals(File.separator)) {
					logEvent(this, "Log.DBG", "");
				    logEvent(this, "Log.DBG", "Installation on the root directory with no subdirectory is not permitted") ;
				    // The forced path becomes the base for the parent lookup below and is also
				    // written back to the product bean so the install goes there.
				    installPath = File.separator + "DB2TOOLS" + File.separator + "HighPerformanceUnload22" ;
					installPath = resolveString(installPath);
					logEvent(this, "Log.DBG",  "Install directory forced to " + installPath);
			        
					String title = resolveString("$L(HPU_Messages , CheckEpilogDB2TOOLSInstallationRootNoSubdirTitle)");
			        String message = resolveString("$L(HPU_Messages , CheckEpilogDB2TOOLSInstallationRootNoSubdirText)") + resolveString(installPath);
			        int buttonType = 0 ;
			        getServices().displayUserMessage(title, message, buttonType);
			        productService.setProductBeanProperty("/product.xml",null,"installLocation", resolveString(installPath));
			    }

				String parentFolder = FileUtils.getParent(installPath) ;
				
				// A parent ending in the separator, as a root directory does, triggers a warning
				// to the user; both branches store the parent and set the update flag.
				if (parentFolder.endsWith(File.separator)) {
					logEvent(this, "Log.DBG", "New value of DB2TOOLS is the root directory") ;
					
					String title = resolveString("$L(HPU_Messages , CheckEpilogDB2TOOLSInstallationRootTitle)") ;
			        String message = resolveString("$L(HPU_Messages , CheckEpilogDB2TOOLSInstallationRootText)");
			        int buttonType = 0 ;
			        getServices().displayUserMessage(title, message, buttonType);

					valueDB2TOOLS = parentFolder ;
					updateDB2TOOLS = true ;
				}
				else {
					logEvent(this, "Log.DBG", "New value of DB2TOOLS is not the root directory") ;
					valueDB2TOOLS = parentFolder ;
					updateDB2TOOLS = true ;
				}
				logEvent(this, "Log.DBG", "New value of DB2TOOLS : " + parentFolder) ;
			}	
			else  {
			    // Both sides pass through resolveString, so a variable expression that resolves to
			    // "true" also counts as a pending update.
			    if (resolveString(getcurrentUpdateDB2TOOLS()).equals(resolveString("true"))) {
					logEvent(this, "Log.DBG", "DB2TOOLS already needs to be updated") ;
					valueDB2TOOLS = resolveString(getcurrentValueDB2TOOLS()) ;
					updateDB2TOOLS = true ;
				}
				else {
					logEvent(this, "Log.DBG", "DB2TOOLS does not need to be updated") ;
				}
		    }
		}
		catch (ServiceException e) {
			e.printStackTrace();
		}		}


	/**
	 * Declares systemUtilService as required at build time so that execute can obtain it.
	 */
	public void build(WizardBuilderSupport support) {
		support.putRequiredService("systemUtilService");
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

	public String getcurrentValueDB2TOOLS() {
		return (this.currentValueDB2TOOLS) ;
	}

	public void setcurrentValueDB2TOOLS(String currentValueDB2TOOLS) {
		this.currentValueDB2TOOLS = currentValueDB2TOOLS ;
	}

	public String getcurrentUpdateDB2TOOLS() {
		return (this.currentUpdateDB2TOOLS) ;
	}

	public void setcurrentUpdateDB2TOOLS(String currentUpdateDB2TOOLS) {
		this.currentUpdateDB2TOOLS = currentUpdateDB2TOOLS ;
	}

	public String getoriginalInstallPath() {
		return (this.originalInstallPath) ;
	}

	public void setoriginalInstallPath(String originalInstallPath) {
		this.originalInstallPath = originalInstallPath ;
	}
}
