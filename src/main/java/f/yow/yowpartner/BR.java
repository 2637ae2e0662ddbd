/*
 * Declares binding variable ids; only _all, with id 0, exists here.
 */
package f.yow.yowpartner;

public class BR {
  public static final int _all = 0;
}
