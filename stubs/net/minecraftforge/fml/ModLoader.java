// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

// Forge's order: mods.toml, scan, construct the @Mod class with its bus, subscribers, registries, holders, setup
public class ModLoader {
	private static final List<FMLJavaModLoadingContext> MODS = new ArrayList<>();

	public static synchronized void loadMods() throws Exception {
		if (!MODS.isEmpty())
			return;
		// Forge parses mods.toml as TOML; here each modId = "..." match in the raw text becomes
		// one mod.
		Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			Path toml = Paths.get(tomls.nextElement().toURI());
			ModFileScanData data = scan(toml.getParent().getParent());
			ModList.get().getAllScanData().add(data);
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(toml), "UTF-8"));
			while (modId.find())
				construct(modId.group(1), data);
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			postToMods(new RegistryEvent.Register<>(registry));
		// Holders are filled once, after all registry events, and only for annotated fields; Forge
		// also fills them after each registry and honours @ObjectHolder on a class.
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData a : data.getAnnotations())
				if (is(a, ObjectHolder.class) && a.getMemberName() != null)
					injectHolder(a);
		postToMods(new FMLCommonSetupEvent());
		// Posted unconditionally, whereas Forge sends client setup only on the physical client.
		postToMods(new FMLClientSetupEvent());
		postToMods(new ModelRegistryEvent());
	}

	private static void postToMods(Event event) {
		for (FMLJavaModLoadingContext mod : MODS)
			mod.getModEventBus().post(event);
	}

	private static boolean is(ModFileScanData.AnnotationData a, Class<?> annotation) {
		return a.getAnnotationType().getClassName().equals(annotation.getName());
	}

	private static void construct(String modId, ModFileScanData data) throws Exception {
		for (ModFileScanData.AnnotationData a : data.getAnnotations()) {
			if (is(a, Mod.class) && modId.equals(a.getAnnotationData().get("value"))) {
				FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
				MODS.add(context);
				ModList.get().mods.put(modId, Class.forName(a.getClassType().getClassName()).getConstructor().newInstance());
				// Every @EventBusSubscriber class in the file is registered for each mod id; Forge
				// also filters by the annotation's modid and dist.
				for (ModFileScanData.AnnotationData subscriber : data.getAnnotations())
					if (is(subscriber, Mod.EventBusSubscriber.class))
						(Mod.EventBusSubscriber.Bus.MOD.name().equals(subscriber.getAnnotationData().get("bus")) ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber.getClassType().getClassName()));
				return;
			}
		}
		throw new IllegalStateException("No @Mod class for mod id " + modId);
	}

	// a static final field: initialise its class first, then write the field
	private static void injectHolder(ModFileScanData.AnnotationData a) throws Exception {
		Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
		ResourceLocation name = new ResourceLocation((String) a.getAnnotationData().get("value"));
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			if (registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
				Object value = registry.getValue(name);
				if (value == null)
					throw new IllegalStateException("Unable to lookup " + name + " for public static final field " + field);
				Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
				Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
				theUnsafe.setAccessible(true);
				Object unsafe = theUnsafe.get(null);
				Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
				long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
				unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
			}
		}
	}

	// the annotations of the mod file's own classes (the stand-in packages beside them are left out)
	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(classes::add);
		}
		for (Path file : classes) {
			String path = root.relativize(file).toString().replace('\\', '/');
			if (path.startsWith("net/minecraft") || path.startsWith("com/mojang/") || path.startsWith("host/"))
				continue;
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				Type clazz;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					clazz = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					return collect(data, descriptor, clazz, null);
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							return collect(data, annotation, clazz, name);
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return data;
	}

	private static AnnotationVisitor collect(ModFileScanData data, String descriptor, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), clazz, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}

			@Override
			public void visitEnum(String name, String descriptor, String value) {
				values.put(name, value);
			}
		};
	}
}
