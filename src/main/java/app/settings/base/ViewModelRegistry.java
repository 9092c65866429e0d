package app.settings.base;

import java.util.HashMap;

/**
 * Keeps a single instance of each ScreenState class, keyed by its canonical name.
 */
public class ViewModelRegistry {

  public static final ViewModelRegistry INSTANCE = new ViewModelRegistry();

  public final HashMap<String, ScreenState> viewModels = new HashMap<>();

  /**
   * Returns the ViewModel of the specified class if one already exists, otherwise a new instance will be created
   *
   * @param <T> the class to create (if it does not exist in the registry)
   * @return an existing instance, a new instance of the requested class, or null if it could not be created
   */
  @SuppressWarnings("unchecked")
  public <T extends ScreenState> T getOrCreate(Class<T> classToCreate) {
    // Classes need an accessible no-argument constructor. Any failure is printed and returns null,
    // and nothing is cached, so a later call tries again.
    String clazz = classToCreate.getCanonicalName();
    ScreenState viewModel = viewModels.get(clazz);

    if (viewModel == null) {
      try {
        viewModel = classToCreate.newInstance();
        viewModels.put(clazz, viewModel);
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }
    }

    return classToCreate.cast(viewModel);
  }

}
