/*
 * A class loader that answers a fixed list of fastjson and local class names with the Class
 * objects already loaded alongside this class. Classes it defines therefore share those exact
 * types instead of reloaded copies. Every other name goes through normal parent delegation; by
 * default the parent is the thread context loader when that loader can see fastjson's JSON class.
 * defineClassFromBytes defines classes under this class's protection domain. isExternalClass
 * reports whether a class's loader lies outside this loader's parent chain.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.alibaba.fastjson.JSONPathException;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.deserializer.ExtraProcessable;
import com.alibaba.fastjson.parser.deserializer.ExtraProcessor;
import com.alibaba.fastjson.parser.deserializer.ExtraTypeProvider;
import com.alibaba.fastjson.parser.deserializer.FieldTypeResolver;
import com.alibaba.fastjson.parser.deserializer.JavaBeanDeserializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.parser.deserializer.PropertyProcessable;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.FieldInfo;
import com.alibaba.fastjson.util.IOUtils;
import com.alibaba.fastjson.util.IdentityHashMap;
import com.alibaba.fastjson.util.JavaBeanInfo;
import com.alibaba.fastjson.util.TypeUtils;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.HashMap;
import java.util.Map;

public class WhitelistClassLoader extends ClassLoader {

    /**
     * Maps binary class names from getName to Class objects. It is filled once in the static
     * initializer, read afterwards, and shared by every instance.
     */
    private static Map<String, Class<?>> whitelist = new HashMap<String, Class<?>>();
    /**
     * Captured once and given to every class defined through defineClassFromBytes.
     */
    private static ProtectionDomain protectionDomain;

    static {
        // Adding a class here makes loadClass return this exact Class instance for its name,
        // skipping parent delegation entirely.
        final Class<?>[] whiteList = {
                com.alibaba.fastjson.JSON.class
                , JSONObject.class
                , JSONArray.class
                , JSONPath.class
                , com.alibaba.fastjson.JSONAware.class
                , JSONException.class
                , JSONPathException.class
                , com.alibaba.fastjson.JSONReader.class
                , com.alibaba.fastjson.JSONStreamAware.class
                , com.alibaba.fastjson.JSONWriter.class
                , com.alibaba.fastjson.TypeReference.class
                , FieldInfo.class
                , TypeUtils.class
                , IOUtils.class
                , IdentityHashMap.class
                , ParameterizedTypeImpl.class
                , JavaBeanInfo.class

                , com.alibaba.fastjson.serializer.ObjectSerializer.class
                , com.alibaba.fastjson.serializer.JavaBeanSerializer.class
                , com.alibaba.fastjson.serializer.SerializeFilterable.class
                , com.alibaba.fastjson.serializer.SerializeBeanInfo.class
                , com.alibaba.fastjson.serializer.JSONSerializer.class
                , com.alibaba.fastjson.serializer.SerializeWriter.class
                , com.alibaba.fastjson.serializer.SerializeFilter.class
                , com.alibaba.fastjson.serializer.Labels.class
                , com.alibaba.fastjson.serializer.LabelFilter.class
                , com.alibaba.fastjson.serializer.ContextValueFilter.class

                , com.alibaba.fastjson.serializer.AfterFilter.class
                , com.alibaba.fastjson.serializer.BeforeFilter.class
                , com.alibaba.fastjson.serializer.NameFilter.class
                , com.alibaba.fastjson.serializer.PropertyFilter.class
                , com.alibaba.fastjson.serializer.PropertyPreFilter.class
                , com.alibaba.fastjson.serializer.ValueFilter.class
                , SerializerFeature.class
                , com.alibaba.fastjson.serializer.ContextObjectSerializer.class
                , com.alibaba.fastjson.serializer.SerialContext.class
                , com.alibaba.fastjson.serializer.SerializeConfig.class

                , JavaBeanDeserializer.class
                , com.alibaba.fastjson.parser.ParserConfig.class
                , com.alibaba.fastjson.parser.DefaultJSONParser.class
                , com.alibaba.fastjson.parser.JSONLexer.class
                , com.alibaba.fastjson.parser.JSONLexerBase.class
                , com.alibaba.fastjson.parser.ParseContext.class
                , com.alibaba.fastjson.parser.JSONToken.class
                , com.alibaba.fastjson.parser.SymbolTable.class
                , Feature.class
                , com.alibaba.fastjson.parser.JSONScanner.class
                , com.alibaba.fastjson.parser.JSONReaderScanner.class

                //other
                , TypeProvider.class
                , ObjectDeserializer.class
                , ExtraProcessor.class
                , ExtraTypeProvider.class
                , ExtraProcessable.class
                , com.alibaba.fastjson.serializer.BeanContext.class
                , PropertyProcessable.class
                , FieldTypeResolver.class
        };

        for (Class<?> clazz : whiteList) {
            // Keys use getName, so nested classes are stored in "$" form, which matches the names
            // the JVM passes to loadClass.
            whitelist.put(clazz.getName(), clazz);
        }
        
        // Run privileged because, under a security manager, getProtectionDomain needs a permission
        // that callers up the stack may lack.
        protectionDomain = AccessController.doPrivileged(new PrivilegedAction<ProtectionDomain>() {
            public ProtectionDomain run() {
                return WhitelistClassLoader.class.getProtectionDomain();
            }
        });
    }

    public WhitelistClassLoader(){
        // The parent comes from getDefaultClassLoader, evaluated at each construction, so it
        // depends on the calling thread's context loader.
        super(getDefaultClassLoader());
    }

    public WhitelistClassLoader(ClassLoader parent){
        super(parent);
    }

    /**
     * Prefers the thread context loader, but only if it can load JSON. Otherwise falls back to
     * the loader of JSON itself.
     */
    static ClassLoader getDefaultClassLoader() {
        ClassLoader parent = Thread.currentThread().getContextClassLoader();
        if (parent != null) {
            try {
                // The probe only checks visibility; a ClassNotFoundException drops through to
                // JSON's own loader.
                parent.loadClass(com.alibaba.fastjson.JSON.class.getName());
                return parent;
            } catch (ClassNotFoundException e) {
                // skip
            }
        }
        return com.alibaba.fastjson.JSON.class.getClassLoader();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // The whitelist is checked before delegation, so whitelisted names never reach
        // super.loadClass and the resolve flag is ignored for them.
        Class<?> clazz = whitelist.get(name);
        if (clazz != null) {
            return clazz;
        }

        try {
            // Standard delegation: already-loaded classes, then the parent, then findClass, which
            // this class does not override, so unknown names end in ClassNotFoundException.
            return super.loadClass(name, resolve);
        } catch (ClassNotFoundException e) {
            throw e;
        }
    }

    public boolean isExternalClass(Class<?> clazz){
        // A null loader means the bootstrap loader, which counts as not external.
        ClassLoader classLoader = clazz.getClassLoader();
        if(classLoader == null){
            return false;
        }
        ClassLoader current = this;
        // Walks from this loader up through getParent and returns true only when the class's
        // loader is neither this loader nor any ancestor. A class defined through
        // defineClassFromBytes on this instance gives false; one from an unrelated sibling loader
        // reaches null and gives true.
        for(;;){
            if(current == null){
                break;
            }
            if(current == classLoader){
                return false;
            }
            current = current.getParent();
        }
        return true;
    }

    public Class<?> defineClassFromBytes(String name, byte[] bytes, int off, int len) throws ClassFormatError {
        // The new class's loader is this instance, so its references resolve through loadClass
        // above and pick up whitelisted classes. off and len select the slice of bytes; malformed
        // bytes raise ClassFormatError, and defining the same name twice in one loader raises
        // LinkageError.
        return defineClass(name, bytes, off, len, protectionDomain);
    }
}
