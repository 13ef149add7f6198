/*
 * Wraps a platform audio effect class chosen by name and drives it only through reflection. The
 * constructor sets available once an instance exists. Every other method checks that flag, looks
 * up the public method by name and invokes it on instance. Any failure becomes -1, false or a
 * silent no-op.
 */
package audio.effect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 反射构造效果器
 */
public class ReflectiveEffect {
    public Object instance = null;
    public Class<?> effectClass = null;
    public boolean available = false;
    /**
     * Calls each public two-parameter constructor with (priority, audioSession), and a later match
     * replaces an earlier instance. Any exception, such as a missing class or mismatched parameter
     * types, ends the loop silently. In that case available stays false unless an earlier
     * constructor already succeeded.
     */
    public ReflectiveEffect(String className,int priority,int audioSession){
        try {
            this.effectClass = Class.forName(className);
            Constructor<?>[] constructors = this.effectClass.getConstructors();
            for ( int i = 0; i < constructors.length; i++) {
                Class<?>[] paramsTypes = constructors[i].getParameterTypes();
                if (paramsTypes.length == 2) {
                    Constructor<?> constructor = this.effectClass.getConstructor(paramsTypes);
                    this.instance = constructor.newInstance(priority,audioSession);
                    if (this.instance != null) {
                        this.available = true;
                    }
                }
            }
        }catch(Exception e) {
        }
    }

    /**
     * Returns the platform call's int status, or -1 when the effect is unavailable or the
     * reflective call fails.
     */
    public int setEnabled(boolean enabled) {
        if(this.available) {
            try {
                Method method = this.effectClass.getMethod("setEnabled", new Class[]{Boolean.TYPE});
                if(!method.isAccessible()) {
                    method.setAccessible(true);
                }

                Object invoke = method.invoke(this.instance, enabled);
                return (Integer) invoke;
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * The short is boxed for invoke and matched to a short parameter. Failures are ignored, so the
     * caller gets no sign that the strength was not applied.
     */
    public void setStrength(short strength) {
        if(this.available) {
            try {
                Method method = this.effectClass.getMethod("setStrength", short.class);
                if(!method.isAccessible()) {
                    method.setAccessible(true);
                }

                method.invoke(this.instance, strength);
            } catch (Exception e) {
            }

        }
    }

    public boolean getEnabled() {
        if(this.available) {
            try {
                Method method = this.effectClass.getMethod("getEnabled");
                if(!method.isAccessible()) {
                    method.setAccessible(true);
                }

                Object invoke = method.invoke(this.instance);
                return (Boolean) invoke;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Yields -1 both when unavailable and on failure.
     */
    public short getRoundedStrength() {
        if(this.available) {
            try {
                Method method = this.effectClass.getMethod("getRoundedStrength");
                if(!method.isAccessible()) {
                    method.setAccessible(true);
                }

                Object invoke = method.invoke(this.instance);
                return (Short) invoke;
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    public boolean getStrengthSupported() {
        if(this.available) {
            try {
                Method method = this.effectClass.getMethod("getStrengthSupported");
                if(!method.isAccessible()) {
                    method.setAccessible(true);
                }

                Object invoke = method.invoke(this.instance);
                return (Boolean) invoke;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Errors are swallowed, and available stays true after release.
     */
    public void release() {
        if(this.available) {
            try {
                Method method = this.effectClass.getMethod("release");
                if(!method.isAccessible()) {
                    method.setAccessible(true);
                }

                method.invoke(this.instance);
            } catch (Exception e) {
            }

        }
    }
}
