/*
 * Callback with one no-argument notice fired after an object is stored.
 */
package com.fenvitix.single.data.repository.callback;

public interface STRepositoryListStoreCallback<T> {
  void onObjectStored();
}
