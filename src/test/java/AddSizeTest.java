/*
 * Checks that AddSize asks for 55 MiB on the partition holding the install location, using the JVM
 * temp directory as that location so its partition surely exists.
 */
import static org.junit.Assert.assertEquals;

import com.installshield.product.service.product.MemoryProductService;
import com.installshield.util.FileUtils;
import com.installshield.wizard.service.file.LocalFileService;
import com.installshield.wizard.service.system.EnvironmentSystemUtilService;

import java.util.HashMap;

import org.junit.Test;

public class AddSizeTest {

	@Test
	public void requiresFiftyFiveMebibytesOnThePartitionOfTheInstallLocation() throws Exception {
		String location = System.getProperty("java.io.tmpdir");
		MemoryProductService productService = new MemoryProductService();
		productService.setProductBeanProperty(HpuInstallWizard.PRODUCT, null, "installLocation", location);
		AddSize addSize = new AddSize();
		addSize.setServices(HpuInstallWizard.createServices(new EnvironmentSystemUtilService(new HashMap<>()), productService));
		String partition = FileUtils.getPartitionName(location, new LocalFileService().getPartitionNames());
		// 55 × 1024 × 1024 = 57671680.
		assertEquals(57671680L, addSize.getRequiredBytes().getBytes(partition));
	}
}
