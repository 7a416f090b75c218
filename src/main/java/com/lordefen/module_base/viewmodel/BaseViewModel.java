/*
 * Base for screen view models. When it is built, it works out from the subclass's chain of generic
 * superclasses which BaseModel class M stands for and creates one through its no-argument
 * constructor; the model is cleared together with the view model. The top bar's back click arrives
 * as onBackPressed and is posted to a LiveData the screen observes.
 */
package com.lordefen.module_base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * ViewModel base: builds the model named by the subclass's type argument and tells the screen to
 * go back when the top bar's back icon is pressed.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M model;

    /**
     * After the first back click it holds true and keeps it, so an observer that attaches later
     * still receives that value.
     */
    private final MutableLiveData<Boolean> backPressed = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
        model = createModel();
    }

    /** The top bar's back icon: the screen observing getBackPressed goes back. */
    public void onBackPressed() {
        // setValue must be called on the main thread; the top bar's click listener runs there.
        backPressed.setValue(true);
    }

    public LiveData<Boolean> getBackPressed() {
        return backPressed;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }

    /** Follows the class chain down to BaseViewModel's M; a model class that can't be built gives a plain BaseModel. */
    @SuppressWarnings("unchecked")
    private M createModel() {
        // Maps each type variable met on the way up to what it was bound to, so a variable passed
        // through a generic class in between still resolves to the concrete type.
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = getClass();
        Type found = BaseModel.class;
        // Walks up from the runtime class. Example: A extends B<X> and B<T> extends
        // BaseViewModel<T>. The first step binds T to X, and the second binds M to T's entry,
        // which is X.
        while (c != null && c != BaseViewModel.class) {
            Type sup = c.getGenericSuperclass();
            Class<?> raw = c.getSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < args.length; i++) {
                    Type arg = args[i];
                    // A type-variable argument is replaced with what the step below bound it to;
                    // if nothing bound it, null is stored.
                    bound.put(vars[i], arg instanceof TypeVariable ? bound.get(arg) : arg);
                }
                if (raw == BaseViewModel.class) {
                    // If BaseViewModel is extended raw, sup is not parameterized and found stays
                    // BaseModel.
                    found = bound.get(vars[0]);
                }
            }
            c = raw;
        }
        // A model type such as PageModel<Item> is reduced to its raw class.
        if (found instanceof ParameterizedType) {
            found = ((ParameterizedType) found).getRawType();
        }
        // null, an unresolved variable and an abstract class all fall back to BaseModel.
        Class<?> modelClass = found instanceof Class && !Modifier.isAbstract(((Class<?>) found).getModifiers())
                ? (Class<?>) found : BaseModel.class;
        try {
            // Needs a no-argument constructor; a missing one, or one that throws, ends in the
            // catch.
            return (M) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return (M) new BaseModel();
        }
    }
}
