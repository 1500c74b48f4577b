package android.databinding;

/**
 * The app-side mapper that the data binding compiler writes into every app; DataBindingUtil asks
 * it, and it asks the app's own mapper and that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app's own mapper once, when this package-private constructor runs.
     */
    DataBinderMapperImpl() {
        addMapper(new com.weldato.cookingcountdown.foodtimer.kitchentimer.DataBinderMapperImpl());
    }
}
