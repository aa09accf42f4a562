// Stand-in for Forge's config manager and config screen.
package net.minecraftforge.common.config;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager {
    private static final List<Class<?>> CLASSES = new ArrayList<>();
    private static final Map<String, String> EDITED = new HashMap<>();

    public static void register(Class<?> configClass) {
        CLASSES.add(configClass);
    }

    public static void edit(String name, String value) {
        EDITED.put(name, value);
    }

    /**
     * Applies only values given to edit and writes nothing; Forge's sync loads and saves the mod's
     * config file.
     */
    public static void sync(String modid, Config.Type type) {
        for (Class<?> configClass : CLASSES) {
            if (!configClass.getAnnotation(Config.class).modid().equals(modid)) continue;
            for (Field field : configClass.getFields()) {
                Config.Name name = field.getAnnotation(Config.Name.class);
                if (name == null || !EDITED.containsKey(name.value())) continue;
                try {
                    Class<?> boxed = MethodType.methodType(field.getType()).wrap().returnType();
                    field.set(null, boxed.getMethod("valueOf", String.class).invoke(null, EDITED.get(name.value())));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
