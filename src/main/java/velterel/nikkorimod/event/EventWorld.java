/*
 * Empty class with no members or event handlers.
 */
package velterel.nikkorimod.event;

public class EventWorld {
}
