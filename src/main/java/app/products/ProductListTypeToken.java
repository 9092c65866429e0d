/*
 * Gson type token that keeps the generic type ArrayList<Product>, which erasure would hide, for
 * deserializing product lists.
 */
package app.products;

import com.google.gson.reflect.TypeToken;
import com.dravavia.uca.entities.Product;

import java.util.ArrayList;

public class ProductListTypeToken extends TypeToken<ArrayList<Product>>{}
