/*
 * Extends ConverterBase with one transform call that maps a value under a context.
 */
package unnamed;

public interface ValueConverter extends ConverterBase {
   Object transform(ConverterContext context, Object value);
}
