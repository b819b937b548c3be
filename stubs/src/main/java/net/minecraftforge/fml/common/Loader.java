// Stand-in for Forge; not the real class.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * FML's part of loading one mod in a single-player client: create the @Mod object, inject
 * @Mod.Instance and the client @SidedProxy, register @Mod.EventBusSubscriber classes, then run
 * construction, pre-init, the registry events in Forge's order, the mod's JSON recipes, model
 * registration and init, and finally copy the entity render bindings into the client's
 * RenderManager.
 */
public class Loader {
    private static Object modObject;

    /** Loads the mod once per process; a second call returns the already loaded mod object. */
    public static Object load(Class<?> modClass, File configDir) {
        if (modObject != null && modObject.getClass() == modClass)
            return modObject;
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null)
            throw new IllegalArgumentException(modClass.getName() + " has no @Mod annotation");
        Object instance;
        try {
            instance = modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod " + mod.modid(), e);
        }
        modObject = instance;
        injectFields(modClass, mod.modid(), instance);
        for (Class<?> c : findSubscribers(modClass))
            MinecraftForge.EVENT_BUS.register(c);

        callHandlers(modClass, instance, new FMLConstructionEvent());
        callHandlers(modClass, instance, new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg")));
        // Forge also fires registry events for further registries, such as recipes and villager
        // professions, which this stub never posts.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ENCHANTMENTS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.POTIONS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.POTION_TYPES));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
        CraftingHelper.loadRecipes(modClass, mod.modid());
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        // After init Forge goes on to the post-initialization and load-complete events; this stub
        // posts neither.
        callHandlers(modClass, instance, new FMLInitializationEvent());
        RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae().entityRenderMap);
        return instance;
    }

    private static void injectFields(Class<?> modClass, String modid, Object instance) {
        for (Field f : modClass.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()))
                continue;
            try {
                f.setAccessible(true);
                Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
                if (inst != null && (inst.value().isEmpty() || inst.value().equals(modid)))
                    f.set(null, instance);
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (proxy != null)
                    f.set(null, createProxy(proxy, f.getType()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot inject " + f, e);
            }
        }
    }

    /** The client side's proxy; the server proxy only when the client class is absent. */
    private static Object createProxy(SidedProxy proxy, Class<?> fieldType) {
        String name = proxy.clientSide();
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.err.println("[FML] client proxy " + name + " not found, using " + proxy.serverSide());
            name = proxy.serverSide();
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException e2) {
                throw new IllegalStateException("No proxy class found: " + name, e2);
            }
        }
        if (!fieldType.isAssignableFrom(cls))
            throw new IllegalStateException(name + " is not a " + fieldType.getName());
        try {
            return cls.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create proxy " + name, e);
        }
    }

    private static void callHandlers(Class<?> modClass, Object instance, Object event) {
        for (Method m : modClass.getMethods()) {
            if (!m.isAnnotationPresent(Mod.EventHandler.class))
                continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length != 1 || !p[0].isInstance(event))
                continue;
            try {
                m.invoke(Modifier.isStatic(m.getModifiers()) ? null : instance, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException)
                    throw (RuntimeException) c;
                if (c instanceof Error)
                    throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Classes under the mod class's package (same directory or jar) marked @Mod.EventBusSubscriber. */
    public static List<Class<?>> findSubscribers(Class<?> modClass) {
        // Forge finds subscriber classes through its annotation scan of the whole mod jar, not
        // only the mod class's package.
        String pkg = modClass.getPackage().getName();
        List<String> names = new ArrayList<String>();
        try {
            Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (Files.isDirectory(root)) {
                Path dir = root.resolve(pkg.replace('.', File.separatorChar));
                try (Stream<Path> files = Files.walk(dir)) {
                    files.forEach(p -> {
                        String s = root.relativize(p).toString();
                        if (s.endsWith(".class"))
                            names.add(s.substring(0, s.length() - 6).replace(File.separatorChar, '.'));
                    });
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    String prefix = pkg.replace('.', '/') + "/";
                    for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();) {
                        String s = en.nextElement().getName();
                        if (s.startsWith(prefix) && s.endsWith(".class"))
                            names.add(s.substring(0, s.length() - 6).replace('/', '.'));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot scan mod classes", e);
        }
        Collections.sort(names);
        List<Class<?>> out = new ArrayList<Class<?>>();
        for (String n : names) {
            try {
                Class<?> c = Class.forName(n, false, modClass.getClassLoader());
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
                    out.add(c);
            } catch (ClassNotFoundException | LinkageError e) {
                // a class that cannot be loaded cannot be a subscriber either
            }
        }
        return out;
    }
}
