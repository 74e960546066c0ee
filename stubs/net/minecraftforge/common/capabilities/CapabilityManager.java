// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	// fills every @CapabilityInject field of the scanned classes that names this type
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// The storage and factory are dropped, so there is no default instance, unlike Forge.
		Capability<T> capability = new Capability<>();
		for (ModFileScanData data : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData a : data.getAnnotations()) {
				if (a.getAnnotationType().getClassName().equals(CapabilityInject.class.getName()) && ((Type) a.getAnnotationData().get("value")).getClassName().equals(type.getName())) {
					try {
						Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName()).set(null, capability);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
