/*
 * Holds the binding-variable id constant `_all`, which is 0.
 */
package melbeto.subway;

public class BR {
  public static final int _all = 0;
}
