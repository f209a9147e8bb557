/*
 * Declares no members; it narrows SlotFunction to a separately named type.
 */
package unnamed;

public interface ContentSlot extends SlotFunction {
}
