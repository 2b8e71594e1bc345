/*
 * Kotlin Lazy that resolves a ViewModel on first access. It builds a ViewModelProvider from the
 * supplied store, factory and extras, then caches the model it returns. The three Function0
 * suppliers are invoked only while nothing is cached yet.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Lazily obtains a {@link ViewModel} through a {@link ViewModelProvider} and caches it.
 */
public final class LazyViewModelProvider implements Lazy {

	public final KClass modelClass;
	public final Function0 storeProvider;
	public final Function0 factoryProvider;
	public final Function0 extrasProvider;
	/**
	 * Stays null until getValue succeeds. It is also what isInitialized tests.
	 */
	public ViewModel cachedValue;

	/**
	 * @param modelClass      the class of model to create/use
	 * @param storeProvider   supplies the {@link ViewModelStore}
	 * @param factoryProvider supplies the {@link ViewModelFactory}
	 * @param extrasProvider  supplies the {@link CreationExtras}
	 */
	public LazyViewModelProvider(
			KClass modelClass,
			Function0 storeProvider,
			Function0 factoryProvider,
			Function0 extrasProvider) {
		this.modelClass = modelClass;
		this.storeProvider = storeProvider;
		this.factoryProvider = factoryProvider;
		this.extrasProvider = extrasProvider;
	}

	@Override
	public final Object getValue() {
		// Once set, the cached model is returned without invoking any supplier again.
		ViewModel modelInstance = cachedValue;
		if (modelInstance != null) {
			return modelInstance;
		}
		ViewModelStore store = (ViewModelStore) storeProvider.invoke();
		ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
		CreationExtras extras = (CreationExtras) extrasProvider.invoke();
		ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, extras);
		KClass modelClass = this.modelClass;

		String qualifiedName = modelClass.getQualifiedName();
		if (qualifiedName != null) {
			// The key uses ViewModelProvider's default key prefix, so this returns the same
			// instance a plain provider.get(modelClass) on the same store would.
			String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName);
			return cachedValue = viewModelProvider.get(key, JvmClassMappingKt.getJavaClass(modelClass));
		} else {
			// Local and anonymous classes have no qualified name. In that case nothing is cached,
			// so every later call runs the suppliers again and warns again.
			ActionMetaState.warn("Local and anonymous classes can not be ViewModels");
			return null;
		}
	}

	@Override
	public final boolean isInitialized() {
		return cachedValue != null;
	}
}
