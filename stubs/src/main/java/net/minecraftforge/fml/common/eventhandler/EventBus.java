// Stand-in for Forge; not the real class.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Class<?> genericType;
        final SubscribeEvent info;

        Listener(Object target, Method method, Class<?> eventType, Class<?> genericType) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.genericType = genericType;
            this.info = method.getAnnotation(SubscribeEvent.class);
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Object> registered = new ArrayList<Object>();

    public void register(Object target) {
        for (Object o : registered)
            if (o == target)
                return;
        registered.add(target);
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class))
                continue;
            if (Modifier.isStatic(m.getModifiers()) != isClass)
                continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
            Class<?> generic = null;
            Type t = m.getGenericParameterTypes()[0];
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class)
                    generic = (Class<?>) arg;
                else if (arg instanceof ParameterizedType)
                    generic = (Class<?>) ((ParameterizedType) arg).getRawType();
            }
            m.setAccessible(true);
            listeners.add(new Listener(isClass ? null : target, m, params[0], generic));
        }
        Collections.sort(listeners, new Comparator<Listener>() {
            @Override
            public int compare(Listener a, Listener b) {
                return a.info.priority().ordinal() - b.info.priority().ordinal();
            }
        });
    }

    public boolean post(Event event) {
        // Only registry events are filtered by generic type here, while Forge filters every
        // GenericEvent, such as capability attach events, this way.
        Class<?> eventGeneric = event instanceof RegistryEvent.Register ? ((RegistryEvent.Register<?>) event).getGenericType() : null;
        for (Listener l : new ArrayList<Listener>(listeners)) {
            if (!l.eventType.isInstance(event))
                continue;
            if (l.genericType != null && eventGeneric != null && l.genericType != eventGeneric)
                continue;
            if (event.isCanceled() && !l.info.receiveCanceled())
                continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException)
                    throw (RuntimeException) c;
                if (c instanceof Error)
                    throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
