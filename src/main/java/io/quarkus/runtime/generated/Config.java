/*
 * Builds a SmallRyeConfig and fills the configuration root objects by reflection. load builds and
 * registers the config, then calls root for each root class. root derives the key prefix from the
 * ConfigRoot annotation, group creates the object and walks its fields, value resolves each field
 * to a nested group, a map or a converted string, and converter picks the converter for the
 * field's type. All of these share the private static config, so load must run before any of them
 * and before any startup task reads the public fields.
 */
package io.quarkus.runtime.generated;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.spi.Converter;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

/**
 * The configuration objects that the startup steps read, filled by {@link #load()} from
 * application.properties, system properties and the environment.
 */
public class Config {

    /**
     * Public mutable statics that the startup tasks read directly; they stay null until load runs,
     * and each call to load replaces them.
     */
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static OidcConfig OidcConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;
    public static TlsConfig TlsConfig;
    public static JacksonBuildTimeConfig JacksonBuildTimeConfig;

    /**
     * Set at the start of load; value and converter both read it, so they work only once load has
     * set it.
     */
    private static SmallRyeConfig config;

    /**
     * Builds the configuration, makes it the application's, and fills every root object.
     */
    public static void load() throws Exception {
        config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE)).build();
        // Registered before any root is filled.
        QuarkusConfigFactory.setConfig(config);
        // Each root is filled independently; if one fails, load stops and the roots after it keep
        // their earlier values, which are null on the first load.
        HttpBuildTimeConfig = root(HttpBuildTimeConfig.class);
        OidcConfig = root(OidcConfig.class);
        HttpConfiguration_2 = root(HttpConfiguration.class);
        OpenApiRuntimeConfig = root(OpenApiRuntimeConfig.class);
        ThreadPoolConfig = root(ThreadPoolConfig.class);
        VertxConfiguration = root(VertxConfiguration.class);
        LiveReloadConfig_2 = root(LiveReloadConfig.class);
        ShutdownConfig = root(ShutdownConfig.class);
        SwaggerUiRuntimeConfig = root(SwaggerUiRuntimeConfig.class);
        TlsConfig = root(TlsConfig.class);
        JacksonBuildTimeConfig = root(JacksonBuildTimeConfig.class);
    }

    /**
     * Turns a root class into its key prefix and fills it. With the default hyphenated name, a
     * trailing Config or Configuration is cut first, then a trailing BuildTime, RunTime or
     * Runtime, and the rest is hyphenated: a class named SwaggerUiRuntimeConfig gives
     * SwaggerUiRuntime, then SwaggerUi, then swagger-ui, and VertxConfiguration gives vertx.
     */
    private static <T> T root(Class<T> type) throws Exception {
        // Only classes annotated with ConfigRoot may be passed; for any other class this is null
        // and the next line throws NullPointerException.
        ConfigRoot root = type.getAnnotation(ConfigRoot.class);
        String name = root.name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            name = hyphenate(type.getSimpleName().replaceAll("(Config|Configuration)$", "")
                    .replaceAll("(BuildTime|RunTime|Runtime)$", ""));
        }
        // The prefix is the annotation's prefix, a dot and the name: for example, a prefix of
        // quarkus and a name of http give quarkus.http.
        return type.cast(group(type, root.prefix() + "." + name));
    }

    /**
     * Fills a config group: each field, in the class and its superclasses, from the key its
     * ConfigItem names under the prefix.
     */
    private static Object group(Class<?> type, String prefix) throws Exception {
        // Needs a no-argument constructor, which may be private because of setAccessible; a class
        // without one throws NoSuchMethodException, and that exception passes up through load.
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object group = constructor.newInstance();
        // Walks up the class chain, stopping before Object, so fields inherited from superclasses
        // are filled too.
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static and synthetic fields are skipped; every other field, annotated or not, is
                // treated as a config item.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                // A field without ConfigItem is read as if it had the hyphenated default name and
                // no default value.
                String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                // PARENT places the field at the group's own prefix; the hyphenated default turns
                // a field named maxBodySize into prefix.max-body-size; ELEMENT_NAME keeps the
                // field name exactly as written; any other string is appended literally.
                String key = name.equals(ConfigItem.PARENT) ? prefix
                        : prefix + "." + (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? hyphenate(field.getName())
                                : name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name);
                // NO_DEFAULT becomes null, which value later replaces with an empty string before
                // conversion.
                String defaultValue = item == null || item.defaultValue().equals(ConfigItem.NO_DEFAULT) ? null
                        : item.defaultValue();
                // The last argument is true only for PARENT fields, whose key equals the prefix;
                // value uses it to skip collecting map entries.
                Object value = value(field.getGenericType(), key, defaultValue, key.equals(prefix));
                // A null result leaves the field with whatever value the constructor gave it.
                if (value != null) {
                    field.setAccessible(true);
                    field.set(group, value);
                }
            }
        }
        return group;
    }

    /**
     * Resolves one field or map value: a ConfigGroup type recurses into group at this key, a Map
     * gathers matching property names, and anything else is read as a string and converted.
     */
    private static Object value(Type type, String key, String defaultValue, boolean parent) throws Exception {
        // A parameterized type such as Optional<String> or Map<String, X> is reduced to its raw
        // class for these checks, while the full type still goes to converter.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            return group(raw, key);
        }
        if (raw == Map.class) {
            // A map under the parent's own name would hold named groups (such as named OIDC
            // tenants) beside the parent's items; none are used here.
            Map<String, Object> map = new HashMap<>();
            Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
            // For a PARENT map the name list is empty, so the map stays empty; in every other case
            // the whole list of property names is scanned on each call.
            for (String name : parent ? List.<String>of() : config.getPropertyNames()) {
                // Matching on the key plus a dot keeps a key of quarkus.http from taking
                // quarkus.http-foo.bar.
                if (name.startsWith(key + ".")) {
                    // Everything after the key and its dot becomes the map key: with key a.b, the
                    // property a.b.c.d gives c.d.
                    String mapKey = name.substring(key.length() + 1);
                    if (valueType instanceof Class && ((Class<?>) valueType).isAnnotationPresent(ConfigGroup.class)) {
                        // For group values only the first segment is kept, so a.b.x.y and a.b.x.z
                        // both give x; the group for x is built again for each such property and
                        // replaces the previous entry.
                        mapKey = mapKey.split("\\.")[0];
                    }
                    // Map entries get no default, so each scalar entry is converted from its own
                    // property value.
                    map.put(mapKey, value(valueType, key + "." + mapKey, null, false));
                }
            }
            return map;
        }
        String text = config.getConfigValue(key).getValue();
        // When the property is absent the field's default is used, and with no default the
        // converter receives an empty string: a missing key with default 8080 converts "8080", and
        // a null result from the converter is not stored by group.
        return converter(type).convert(text == null ? (defaultValue == null ? "" : defaultValue) : text);
    }

    /**
     * Picks a converter from the field's Java type: OptionalInt, or an Optional, Set or List
     * wrapper around an element converter, a hyphenating converter for enums, and otherwise the
     * config's registered converter for the class or its boxed form.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type type) {
        if (type == OptionalInt.class) {
            // OptionalInt is not parameterized, so it needs its own case before the
            // ParameterizedType check.
            return Converters.newOptionalIntConverter(config.requireConverter(Integer.class));
        }
        if (type instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) type).getRawType();
            // The first type argument is the element type, converted recursively: Optional<String>
            // uses the String converter and List<Integer> the Integer converter.
            Converter<?> element = converter(((ParameterizedType) type).getActualTypeArguments()[0]);
            // Any parameterized type that is neither Optional nor Set is built into an ArrayList,
            // so a List field and any other generic type both get one.
            return raw == Optional.class ? Converters.newOptionalConverter(element)
                    : raw == Set.class ? Converters.newCollectionConverter(element, HashSet::new)
                            : Converters.newCollectionConverter(element, ArrayList::new);
        }
        Class<?> c = (Class<?>) type;
        // Enums go through HyphenateEnumConverter rather than a registered converter.
        if (c.isEnum()) {
            return new HyphenateEnumConverter(c);
        }
        // MethodType.wrap maps a primitive to its box and leaves a reference class as it is, so an
        // int field asks for the Integer converter; requireConverter throws when no converter is
        // registered for the class.
        return config.requireConverter(MethodType.methodType(c).wrap().returnType());
    }

    /**
     * Inserts a hyphen between a lowercase letter or digit and the uppercase letter after it, then
     * lowercases everything: maxBodySize gives max-body-size and SwaggerUi gives swagger-ui, but
     * HTTPPort gives httpport, because no lowercase letter comes before those capitals.
     */
    private static String hyphenate(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase();
    }
}
