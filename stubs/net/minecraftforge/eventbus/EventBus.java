// Stand-in for Forge 36: a post calls each registered object's @SubscribeEvent methods whose
// parameter takes the event, a generic event by its type argument.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
  private final List<Object> targets = new ArrayList<>();
  public void register(Object target) { targets.add(target); }

  /**
   * No priorities or cancelling here, unlike Forge.
   */
  public void post(Event event) {
    for (Object target : targets) {
      // Sees the class's own methods, statics and private ones too; Forge takes public instance
      // methods, inherited ones included.
      for (Method method : target.getClass().getDeclaredMethods()) {
        if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
            && method.getParameterTypes()[0].isInstance(event) && takesTypeOf(method, event)) {
          try {
            method.setAccessible(true);
            method.invoke(target, event);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A listener failed on " + event.getClass().getName(), e instanceof InvocationTargetException ? e.getCause() : e);
          }
        }
      }
    }
  }

  private static boolean takesTypeOf(Method method, Event event) {
    if (!(event instanceof GenericEvent))
      return true;
    Type argument = ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
    if (argument instanceof ParameterizedType)
      argument = ((ParameterizedType) argument).getRawType();
    return argument.equals(((GenericEvent<?>) event).getGenericType());
  }
}
