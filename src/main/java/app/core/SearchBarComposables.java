/*
 * Holds two prebuilt composable lambdas for a search bar, one for the "search" label and one for
 * the magnifying-glass icon. The static block creates the singleton and wraps
 * SearchTextComposable.INSTANCE and SearchIconComposable.INSTANCE with composableLambdaInstance,
 * each under a fixed integer key. The getters return these shared instances, so every caller gets
 * the same lambda objects.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class SearchBarComposables
{
  public static final SearchBarComposables INSTANCE;
  /**
   * These fields are public, static and not final, so any code can replace them, and the getters
   * then return the replacement.
   */
  public static Function2<Composer, Integer, Unit> searchIconLambda;
  public static Function2<Composer, Integer, Unit> searchTextLambda;
  
  static
  {
    SearchBarComposables localSearchBarComposables = new SearchBarComposables();
    INSTANCE = localSearchBarComposables;
    // The raw Function2 cast is needed because composableLambdaInstance returns a
    // ComposableLambda, which is typed here as a plain two-argument function.
    searchTextLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1404202561, false, SearchTextComposable.INSTANCE);
    searchIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(840355837, false, SearchIconComposable.INSTANCE);
  }
  
  public final Function2<Composer, Integer, Unit> getSearchIconLambda()
  {
    return searchIconLambda;
  }
  
  public final Function2<Composer, Integer, Unit> getSearchTextLambda()
  {
    return searchTextLambda;
  }
}
