/*
 * Two field kinds, integer and boolean, with ordinals 0 and 1.
 */
package unnamed;

public enum FieldTypes {
    INT, BOOLEAN
}
