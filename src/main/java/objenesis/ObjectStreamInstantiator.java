/*
 * Creates instances of one class through reflection. The constructor looks up ObjectInputStream's
 * declared newInstance(Class, boolean) method and makes it accessible. Each newInstance call
 * invokes that method with the stored class and false. Failures in the lookup and in the call are
 * wrapped in ObjenesisException.
 */
package objenesis;

import java.io.ObjectInputStream;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;

public class ObjectStreamInstantiator implements org.objenesis.instantiator.ObjectInstantiator {
	public final Method newInstanceMethod;

	// Arguments for newInstance: the target class and false
	public final Object[] constructorArgs = { null, Boolean.FALSE };

	public ObjectStreamInstantiator(Class<Object> type) {
		// Field initializers run before this line, so the array already exists; every later call
		// reuses it with this class in the first slot.
		constructorArgs[0] = type;
		try {
			Class[] parameterTypes = new Class[]{Class.class, boolean.class };
			newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", parameterTypes);
			// setAccessible can throw a RuntimeException, for example when access is denied, and
			// the first catch wraps it.
			newInstanceMethod.setAccessible(true);
		} catch (RuntimeException e) {
			throw new ObjenesisException(e);
		} catch (NoSuchMethodException e) {
			throw new ObjenesisException(e);
		}
	}

	@Override
	public final Object newInstance() {
		try {
			// A null receiver works with Method.invoke only for a static method. Any Exception,
			// including InvocationTargetException from the target, is wrapped.
			return newInstanceMethod.invoke(null, constructorArgs);
		} catch (Exception e) {
			throw new ObjenesisException(e);
		}
	}

}
