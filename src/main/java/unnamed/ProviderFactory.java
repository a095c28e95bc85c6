package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ProviderFactory {
    @NonNull
    ViewProvider createProvider(@NonNull Context context, @NonNull AdData adData);
}
