// InstallShield stand-in: the bytes required, per partition.
package com.installshield.product;

import java.util.HashMap;
import java.util.Map;

public class RequiredBytesTable {

	private final Map<String, Long> bytes = new HashMap<String, Long>();

	public void addBytes(String partition, long bytes) {
		this.bytes.merge(partition, bytes, Long::sum);
	}

	public long getBytes(String partition) {
		return (bytes.getOrDefault(partition, 0L)) ;
	}
}
