/*
 * Keeps the history screen's data across configuration changes by owning one HistoryRepository. It
 * copies the repository's two LiveData references at construction and forwards each write straight
 * through, so writes return immediately and their results reach the UI only through those
 * LiveData.
 */
package app.history;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.Conversion;

public class HistoryViewModel extends AndroidViewModel {
    public LiveData<List<Conversion>> quickSaves;
    public LiveData<List<Conversion>> allSaves;
    public HistoryRepository repository;

    public HistoryViewModel(Application application){
        super(application);

        repository = new HistoryRepository(application);
        allSaves = repository.allSaves;
        quickSaves = repository.quickSaves;
    }

    public void insert(Conversion conversion){
        repository.insert(conversion);
    }

    public void insertAll(List<Conversion> conversions) {
        repository.insertAll(conversions);
    }

    public void delete(Conversion conversion){
        repository.delete(conversion);
    }

    /**
     * Returns the instance captured in the constructor, so repeated calls hand every observer the
     * same LiveData.
     */
    public LiveData<List<Conversion>> getAllSaves(){
        return allSaves;
    }

    public void update(Conversion conversion){ repository.update(conversion); }

    public LiveData<List<Conversion>> getQuickSaves(){ return quickSaves; }
}
