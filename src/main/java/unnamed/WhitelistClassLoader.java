package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.alibaba.fastjson.JSONPathException;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.HashMap;
import java.util.Map;

/**
 * Returns a fixed set of fastjson classes by name before delegating to its parent. Code defined
 * through this loader therefore links to the same Class objects as the rest of the app.
 */
public class WhitelistClassLoader extends ClassLoader {

    private static Map<String, Class<?>> whitelist = new HashMap<String, Class<?>>();
    private static ProtectionDomain protectionDomain;

    static {
        // Names listed here resolve straight to these Class objects and are never delegated. A
        // type belongs here when classes defined by this loader must see that exact instance.
        final Class<?>[] whiteList = {
                com.alibaba.fastjson.u14a2.class
                , JSONObject.class
                , JSONArray.class
                , JSONPath.class
                , com.alibaba.fastjson.u11f4.class
                , JSONException.class
                , JSONPathException.class
                , com.alibaba.fastjson.u994.class
                , com.alibaba.fastjson.u72a.class
                , com.alibaba.fastjson.u1a03.class
                , com.alibaba.fastjson.u161a.class
                , FieldInfo.class
                , TypeUtils.class
                , IOUtils.class
                , IdentityHashMap.class
                , ParameterizedTypeImpl.class
                , JavaBeanInfo.class

                , com.alibaba.fastjson.serializer.u15c7.class
                , com.alibaba.fastjson.serializer.u19ab.class
                , com.alibaba.fastjson.serializer.u3f0.class
                , com.alibaba.fastjson.serializer.u9b2.class
                , com.alibaba.fastjson.serializer.uabd.class
                , com.alibaba.fastjson.serializer.u11fc.class
                , com.alibaba.fastjson.serializer.u185a.class
                , com.alibaba.fastjson.serializer.u198e.class
                , com.alibaba.fastjson.serializer.u12f9.class
                , com.alibaba.fastjson.serializer.u1561.class

                , com.alibaba.fastjson.serializer.u77a.class
                , com.alibaba.fastjson.serializer.udb8.class
                , com.alibaba.fastjson.serializer.u63b.class
                , com.alibaba.fastjson.serializer.u151c.class
                , com.alibaba.fastjson.serializer.u13c4.class
                , com.alibaba.fastjson.serializer.u521.class
                , SerializerFeature.class
                , com.alibaba.fastjson.serializer.u3b2.class
                , com.alibaba.fastjson.serializer.u10df.class
                , com.alibaba.fastjson.serializer.u4ac.class

                , JavaBeanDeserializer.class
                , com.alibaba.fastjson.parser.ue0d.class
                , com.alibaba.fastjson.parser.u14a2.class
                , com.alibaba.fastjson.parser.u11f4.class
                , com.alibaba.fastjson.parser.u77a.class
                , com.alibaba.fastjson.parser.u161a.class
                , com.alibaba.fastjson.parser.u1a03.class
                , com.alibaba.fastjson.parser.u75c.class
                , Feature.class
                , com.alibaba.fastjson.parser.u72a.class
                , com.alibaba.fastjson.parser.u994.class

                //other
                , TypeProvider.class
                , ObjectDeserializer.class
                , ExtraProcessor.class
                , ExtraTypeProvider.class
                , ExtraProcessable.class
                , com.alibaba.fastjson.serializer.u113f.class
                , PropertyProcessable.class
                , FieldTypeResolver.class
        };

        for (Class<?> clazz : whiteList) {
            whitelist.put(clazz.getName(), clazz);
        }
        
        // Read once and reused for every defined class. doPrivileged lets the lookup succeed under
        // a security manager when the caller lacks the permission.
        protectionDomain = AccessController.doPrivileged(new PrivilegedAction<ProtectionDomain>() {
            public ProtectionDomain run() {
                return WhitelistClassLoader.class.getProtectionDomain();
            }
        });
    }

    /**
     * Uses the parent chosen by getDefaultClassLoader.
     */
    public WhitelistClassLoader(){
        super(getDefaultClassLoader());
    }

    public WhitelistClassLoader(ClassLoader parent){
        super(parent);
    }

    /**
     * Prefers the thread context loader, but only if it can load u14a2. Otherwise falls back to
     * the loader of u14a2 itself.
     */
    static ClassLoader getDefaultClassLoader() {
        ClassLoader parent = Thread.currentThread().getContextClassLoader();
        if (parent != null) {
            try {
                parent.loadClass(com.alibaba.fastjson.u14a2.class.getName());
                return parent;
            } catch (ClassNotFoundException e) {
                // skip
            }
        }
        return com.alibaba.fastjson.u14a2.class.getClassLoader();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // The whitelist check ignores resolve and always wins over the parent.
        Class<?> clazz = whitelist.get(name);
        if (clazz != null) {
            return clazz;
        }

        try {
            return super.loadClass(name, resolve);
        } catch (ClassNotFoundException e) {
            throw e;
        }
    }

    /**
     * True only when clazz was loaded outside this loader and its parent chain. Bootstrap classes,
     * which have a null loader, count as not external.
     */
    public boolean isExternalClass(Class<?> clazz){
        ClassLoader classLoader = clazz.getClassLoader();
        if(classLoader == null){
            return false;
        }
        ClassLoader current = this;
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

    /**
     * Classes defined here receive the protection domain of WhitelistClassLoader.
     */
    public Class<?> defineClassFromBytes(String name, byte[] bytes, int off, int len) throws ClassFormatError {
        return defineClass(name, bytes, off, len, protectionDomain);
    }
}
