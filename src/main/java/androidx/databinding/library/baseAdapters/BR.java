package androidx.databinding.library.baseAdapters;

/**
 * Variable ids of the data binding adapters library; it declares only _all.
 */
public class BR {
  public static final int _all = 0;
}
