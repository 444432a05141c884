/*
 * Integer ids for data-binding variable names, one constant per name, numbered consecutively from
 * 1 in alphabetical order; binding code uses them to set or refresh one variable.
 */
package com.github.gcacace.signaturepad;

public class BR {
  /**
   * Id 0 stands for every bindable property at once.
   */
  public static final int _all = 0;
  public static final int dispatchViewModel = 1;
  public static final int inputModel = 2;
  public static final int item = 3;
  public static final int itemModel = 4;
  public static final int language = 5;
  public static final int logItem = 6;
  public static final int model = 7;
  public static final int picInfo = 8;
  public static final int resource = 9;
  public static final int roleModel = 10;
  public static final int shipment = 11;
  public static final int shipmentViewModel = 12;
  public static final int stop = 13;
  public static final int stopItem = 14;
  public static final int tntInfo = 15;
  public static final int user = 16;
  public static final int viewModel = 17;
}
