/*
 * Requires each item to supply an integer identifier, which DiffAdapter's type parameter demands.
 */
package com.fenvevio.app.comman;

public interface DiffIdentifier {
  int getIdentifier();
}
