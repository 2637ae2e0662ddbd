/*
 * Declares an empty public class that has no fields or methods.
 */
package f.yow.yowpartner;

public class DataBindingInfo {
}
