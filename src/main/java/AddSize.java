/*
 * Reports a fixed disk requirement to the installer: getRequiredBytes charges a constant byte
 * count to whichever partition holds the resolved install location. Since install does nothing,
 * the action only affects the space check.
 */
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.RequiredBytesTable;
import com.installshield.util.FileUtils;
import com.installshield.wizard.service.file.FileService;

public class AddSize extends ProductAction {
	
	/**
	 * 55 * 1024 * 1024 = 57,671,680 bytes, computed in int arithmetic that stays within int range
	 * before widening to long.
	 */
	private long requiredBytes = 55 * 1024 * 1024 ;
	
	public AddSize() {
		super();
	}
	
	public RequiredBytesTable getRequiredBytes() throws ProductException {
		try {
			RequiredBytesTable requiredBytesTable = new RequiredBytesTable() ;
			
			FileService fileService = (FileService) getService("fileService") ;
			
		    String[] partitionNames =  fileService.getPartitionNames() ;
		    
		    // The partition comes from matching the resolved absoluteInstallLocation against the
		    // names the file service reports, so the charge lands where the product is actually
		    // installed.
		    String partitionName = FileUtils.getPartitionName(resolveString("$P(absoluteInstallLocation)"), partitionNames) ;
		    
		    requiredBytesTable.addBytes(partitionName, requiredBytes) ;
			
		    logEvent(this, "Log.DBG", "") ;
		    logEvent(this, "Log.DBG", resolveString("Added size : " +requiredBytes));
		    logEvent(this, "Log.DBG", "") ;

			return (requiredBytesTable) ;
			
		} catch (Exception e) {
			throw new ProductException(e) ;	
		}
	}
	

	public void install(ProductActionSupport support) throws ProductException {

	}

}
