package unnamed;

import com.blankj.utilcode.util.PermissionUtils;

import java.io.FileInputStream;
import java.util.Properties;

/**
 * The properties file is read once; if it is missing or unreadable, the set stays empty and
 * lookups yield "".
 */
public class ConfigFileStore {
    public static final String PROPERTY_KEY = StringDecryptor.decrypt("");
    public static volatile ConfigFileStore instance = null;

    public Properties properties = new Properties();

    public ConfigFileStore() {
        try (FileInputStream inputStream = new FileInputStream(PathConstants.CONFIG_PATH)) {
            properties.load(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking: the field is volatile, so other threads only ever see a fully built
     * instance.
     */
    public static ConfigFileStore getInstance() {
        try {
            if (instance == null) {
                synchronized (ConfigFileStore.class) {
                    if (instance == null) {
                        instance = new ConfigFileStore();
                    }
                }
            }
            return instance;
        } finally {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Never returns null; "" stands for an absent key or, with the debug switch on, a permission
     * not granted.
     */
    public String getStoredValue() {
        if (properties != null) {
            if (DebugSwitch.getEnabled()) {
                // With the switch on, the value is only returned once the permission is granted
                if (PermissionUtils.isGranted(StringDecryptor.decrypt(""))) {
                    return properties.getProperty(PROPERTY_KEY, "");
                }
                System.out.println("i will go to cinema but not a kfc");
                return "";
            }
            return properties.getProperty(PROPERTY_KEY, "");
        }
        return "";
    }

}
