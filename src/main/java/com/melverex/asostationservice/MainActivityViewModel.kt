/*
 * Holds the UI state for the station list, the server URL checks and the purchases screen, on top
 * of StationsRepository. Connection checks, reloads and sends run in viewModelScope and report
 * their progress through uiState: isLoading, userMessage and the dialog flags. Lists and form
 * fields are Compose state or LiveData that the screens observe. A purchase is built in one of
 * three ways (fuel, listed service, other service) and then added to achatsEnCours.
 * storeAndSendAchats turns each pending purchase into an AchatPlus stamped with the station key
 * and the bandeau, then saves it, sends it and reloads the lines already sent.
 */
package com.melverex.asostationservice

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melverex.asostationservice.datas.StationsRepository
import com.melverex.asostationservice.datas.UserSettings
import com.melverex.asostationservice.datas.models.Achat
import com.melverex.asostationservice.datas.models.AchatPlus
import com.melverex.asostationservice.datas.models.Carburant
import com.melverex.asostationservice.datas.models.KindAchat
import com.melverex.asostationservice.datas.models.StationService
import com.melverex.asostationservice.datas.networks.RemoteApiClient
import com.melverex.asostationservice.ui.events.UiEvent
import com.melverex.asostationservice.utilities.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared by the top bar and every destination of Navigation.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val repository: StationsRepository
) : ViewModel() {

    // Injected after the constructor has run (MainActivityViewModel_Factory), so only read lazily.
    @Inject
    lateinit var settings: UserSettings

    private val _uiState = MutableStateFlow(StartHomeUiState())
    val uiState: StateFlow<StartHomeUiState> = _uiState.asStateFlow()

    /** The saved server URL, empty while none is saved. */
    val remoteUrl: State<String> by lazy {
        val url = mutableStateOf("")
        // This collector starts on the first read of remoteUrl, after injection. Until the first
        // emission the value stays empty.
        viewModelScope.launch { settings.getUserPreferences.collect { url.value = it.remoteUrl } }
        url
    }

    val menuScreen = mutableStateOf("home")
    val openAboutDialog = mutableStateOf(false)
    /**
     * Replaced as a whole by listStations, with hasPrestas already set on each station.
     */
    val stationsList = mutableStateOf<List<StationService>>(listOf())

    // The URL whose connection was last checked, so that Navigation's repeated calls check it once.
    private var checkedUrl = ""

    fun onEvent(event: UiEvent) {
        when (event) {
            // DisplayDlg is the only event: it opens the URL dialog and clears any error dialog
            // and message.
            UiEvent.DisplayDlg -> _uiState.update {
                it.copy(showUrlDialog = true, showErrorDlg = false, userMessage = "")
            }
        }
    }

    fun setMenu(name: String) {
        menuScreen.value = name
    }

    /** Checks the saved URL once; on success the stations stored locally are listed. */
    fun checkUrl(url: String, showUrlDialog: Boolean) {
        // checkedUrl starts empty, so an empty URL (none saved) is never checked. A repeated call
        // with the same URL launches no second check, even while the first is still running.
        if (url == checkedUrl) return
        checkedUrl = url
        // The dialog flag is set here, before the check; checkConnection sets it back to false
        // whatever the result.
        _uiState.update { it.copy(showUrlDialog = showUrlDialog) }
        checkConnection(url, false)
    }

    /** Checks a URL typed by the user and saves it once the server answers. */
    fun checkAndSetNewUrl(url: String) {
        // The URL is recorded first, so that a later checkUrl with the same URL, for example once
        // it is saved and read back, does not check it again.
        checkedUrl = url
        checkConnection(url, true)
    }

    private fun checkConnection(url: String, store: Boolean) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, userMessage = "") }
            // An empty string from checkValidUrl means success; any other text is the error to
            // show. Only the IllegalArgumentException that getApiService throws for a malformed
            // URL is caught here.
            val message = try {
                // The repository switches to the new service before the check, so it keeps it even
                // when the check fails.
                repository.setNetworkService(RemoteApiClient.getApiService(url))
                repository.checkValidUrl()
            } catch (e: IllegalArgumentException) {
                "Error : ${e.message}"
            }
            if (message.isEmpty()) {
                // Only checkAndSetNewUrl asks for storing; checkUrl passes false, so checking a
                // saved URL does not write it again.
                if (store) repository.storeUrl(url)
                _uiState.update {
                    it.copy(showUrlDialog = false, showErrorDlg = false, isLoading = false, connectionValid = true)
                }
                // Stations are listed from local storage here; only reloadStations fetches them
                // from the server.
                listStations()
            } else {
                _uiState.update {
                    // newUrl keeps the URL that failed, along with its message.
                    it.copy(showUrlDialog = false, showErrorDlg = true, isLoading = false,
                        userMessage = message, newUrl = url, connectionValid = false)
                }
            }
        }
    }

    /** Deletes the saved URL: Navigation then raises the URL dialog again. */
    fun resetUrl() {
        // Only the stored value is deleted; checkedUrl and uiState stay as they are.
        viewModelScope.launch { settings.deleteRemoteUrl() }
    }

    private suspend fun listStations() {
        // hasPrestas is set on every station, one repository query per station, before the list is
        // published.
        stationsList.value = repository.readStations().onEach {
            it.hasPrestas = repository.hasPrestas(it.stationKey)
        }
    }

    fun reloadStations() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, userMessage = "") }
            val message = try {
                // Stations first, then services, then the local list. A RepositoryRefreshError
                // from either load skips the steps after it, and its message, or "" if it has
                // none, is shown.
                repository.loadHttpStations()
                repository.loadPrestas()
                listStations()
                ""
            } catch (e: StationsRepository.RepositoryRefreshError) {
                e.message ?: ""
            }
            _uiState.update { it.copy(isLoading = false, userMessage = message) }
        }
    }

    fun reloadVehicules() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, userMessage = "") }
            // Only the loading flag is set around this load; no message follows it.
            repository.loadVehicules()
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    // ----- The purchases screen of the selected station -----

    val selectedStation = MutableLiveData<StationService?>()
    val concurrentCarbus = MutableLiveData<List<Carburant>>(listOf())
    /**
     * One editable line for each listed service of the station; each line carries its own input
     * mode, quantity and amount.
     */
    val availablePrestas = mutableStateListOf<Achat>()
    val achatsTransmis = mutableStateListOf<String>()
    /**
     * Every change goes through addAchat, deleteAchat or deleteAllAchats, which keep isAchatsDirty
     * equal to "the list is not empty".
     */
    private val achatsEnCours = mutableStateListOf<Achat>()

    fun readSelectedStation(key: Int) {
        viewModelScope.launch {
            // Opening a station resets the picked fuel and the fuel form, rebuilds the service
            // lines and loads the lines already sent. Pending purchases are left alone.
            val (station, carbus, autres) = repository.readStation(key)
            selectedStation.value = station
            concurrentCarbus.value = carbus
            selectedCarbu.value = SelectedCarburant()
            resetAchatCarburant()
            availablePrestas.clear()
            availablePrestas.addAll(autres.map {
                // A missing label becomes "" and a missing price 0. computeOther treats price 0 as
                // "no price", so for such a line the computed field stays empty.
                Achat("", KindAchat.PRESTA, it.libelProd ?: "", it.pu ?: 0f, "", "")
            })
            readAchatsTransmis(key)
        }
    }

    private suspend fun readAchatsTransmis(key: Int) {
        val lines = repository.readAchatsTransmis(key)
        // The list is cleared only once the read returns, so the old lines stay on screen during
        // the read.
        achatsTransmis.clear()
        achatsTransmis.addAll(lines)
    }

    // The competitor: kind "A" (Auto) or "M" (Moto) and number
    val kindVehi = MutableLiveData("A")
    val idConcurrent = MutableLiveData("")
    val nomConcurrent = MutableLiveData("")
    val immat = MutableLiveData("")
    /**
     * True only while the typed number and kind match a known vehicle.
     */
    private val concurrentSelected = MutableLiveData(false)
    val isAchatsDirty = MutableLiveData(false)
    val showAchatsDirty = MutableLiveData(false)

    fun isConcurrentSelected(): LiveData<Boolean> = concurrentSelected

    /**
     * The kind followed by the number, e.g. "A" and "12" give "A12". It tags every pending line
     * shown and every purchase sent.
     */
    fun bandeau() = "${kindVehi.value}${idConcurrent.value}"

    fun showAchatsDirtyDialog(show: Boolean) {
        showAchatsDirty.value = show
    }

    /** Either argument may be "": a radio click gives the kind, the number field the number. */
    fun setNewIdentity(concurrentId: String, kindVehi: String) {
        if (kindVehi.isNotEmpty()) {
            // Re-clicking the current kind, or entering the current number, changes nothing.
            // Passing "" for both falls to the number branch and returns while the number is still
            // "".
            if (kindVehi == this.kindVehi.value) return
            this.kindVehi.value = kindVehi
        } else {
            if (concurrentId == idConcurrent.value) return
            idConcurrent.value = concurrentId
        }
        // keepInput is true, so only the competitor on screen is cleared, not the pending
        // purchases.
        resetIdentity(true)
    }

    /** Shows the driver and plate, or "PERSONNE" when no vehicle has that number and kind. */
    fun fetchConcurrent(id: String, kind: String) {
        viewModelScope.launch {
            val identity = repository.readVehicule(id, kind)
            // With no vehicle found, the screen shows "PERSONNE" and an empty plate; a vehicle
            // found without a driver shows an empty name.
            nomConcurrent.value = if (identity == null) "PERSONNE" else identity.condVehi ?: ""
            immat.value = identity?.immatVehi ?: ""
            concurrentSelected.value = identity != null
        }
    }

    /**
     * Clears the competitor shown. keepInput keeps the kind and number typed; without it the
     * competitor and its pending purchases are dropped too, as for a newly chosen station.
     */
    fun resetIdentity(keepInput: Boolean = false) {
        nomConcurrent.value = ""
        immat.value = ""
        concurrentSelected.value = false
        // Without keepInput, the kind goes back to "A", the number to "" and all pending purchases
        // are dropped.
        if (!keepInput) {
            kindVehi.value = "A"
            idConcurrent.value = ""
            deleteAllAchats()
        }
    }

    // ----- Fuel, listed services and other services -----

    val selectedCarbu = MutableLiveData(SelectedCarburant())
    val qttCarbu = MutableLiveData("")
    val montantCarbu = MutableLiveData("")
    /**
     * Applies to the fuel form only; the service lines keep their mode inside each Achat.
     */
    val inputMode = mutableStateOf(InputMode.NONE)
    val tabIndex = mutableStateOf(0)

    /**
     * ISO-8601 text of the local date and time, stamped on each purchase when it is added.
     */
    private fun now() = LocalDateTime.now().toString()

    // The field typed is kept as typed; the other one is computed from the unit price.
    private fun computeOther(kind: InputMode, text: String, pu: Float): String {
        val value = text.toFloatOrNull()
        if (value == null || pu == 0f) return ""
        // Quantity "10" at unit price 2 gives "20.0" before formatting; amount "37" at 2 gives
        // "18.5". A text that is not a number, or a price of 0, gives "", which clears the other
        // field.
        return Utils.displayFormattedValue((if (kind == InputMode.QUANTITY) value * pu else value / pu).toString())
    }

    fun selectCarbu(carburant: Carburant) {
        // A missing type or price becomes "" or 0. When a field is being typed, the other one is
        // recomputed at the new price; with mode NONE nothing changes.
        selectedCarbu.value = SelectedCarburant(carburant.type ?: "", carburant.pu ?: 0f)
        when (inputMode.value) {
            InputMode.QUANTITY -> updateAchatCarburant(InputMode.QUANTITY, qttCarbu.value!!)
            InputMode.AMOUNT -> updateAchatCarburant(InputMode.AMOUNT, montantCarbu.value!!)
            InputMode.NONE -> {}
        }
    }

    /** index -1 is the fuel form, any other index a line of availablePrestas. */
    fun setInputMode(mode: InputMode, index: Int) {
        // The fuel form sets the shared mode. A service line is replaced by a modified copy, so
        // the snapshot list sees the change.
        if (index < 0) inputMode.value = mode
        else availablePrestas[index] = availablePrestas[index].copy(inputMode = mode)
    }

    fun updateAchatCarburant(kind: InputMode, text: String) {
        // selectedCarbu starts with price 0, so typing before a fuel is picked fills only the
        // typed field.
        val other = computeOther(kind, text, selectedCarbu.value!!.pu)
        if (kind == InputMode.QUANTITY) {
            qttCarbu.value = text
            montantCarbu.value = other
        } else {
            montantCarbu.value = text
            qttCarbu.value = other
        }
    }

    fun doBuyCarburant() {
        val carbu = selectedCarbu.value!!
        // The line takes the texts as they stand. The form is cleared afterwards, but the picked
        // fuel stays.
        addAchat(Achat(now(), KindAchat.CARBURANT, carbu.type, carbu.pu, qttCarbu.value!!, montantCarbu.value!!))
        resetAchatCarburant()
    }

    fun resetAchatCarburant() {
        qttCarbu.value = ""
        montantCarbu.value = ""
        inputMode.value = InputMode.NONE
    }

    fun updateSaisie(kind: InputMode, index: Int, text: String) {
        val line = availablePrestas[index]
        val other = computeOther(kind, text, line.pu)
        // The element is replaced rather than changed in place, which is what makes the snapshot
        // list recompose that row.
        availablePrestas[index] =
            if (kind == InputMode.QUANTITY) line.copy(qtty = text, montantTTC = other)
            else line.copy(montantTTC = text, qtty = other)
    }

    fun saveNewPresta(achat: Achat) {
        // The pending copy gets the current time and mode NONE; the row itself is then emptied.
        addAchat(achat.copy(moment = now(), inputMode = InputMode.NONE))
        resetPresta(achat)
    }

    fun resetPresta(achat: Achat) {
        // indexOf matches by equals, here on every field of the line, so a line that has changed
        // since the caller read it is not found and nothing is reset.
        val index = availablePrestas.indexOf(achat)
        if (index >= 0) availablePrestas[index] = achat.copy(qtty = "", montantTTC = "", inputMode = InputMode.NONE)
    }

    fun setPreviousTab(index: Int) {
        tabIndex.value = index
    }

    fun saveAutrePresta(libel: String, montant: String) {
        // Counts as one unit at the typed amount: "5.50" gives price 5.5, quantity "1" and amount
        // "5.50". A non-numeric amount gives price 0 but keeps the text.
        addAchat(Achat(now(), KindAchat.AUTRE, libel, montant.toFloatOrNull() ?: 0f, "1", montant))
    }

    // ----- Pending purchases -----

    fun getAchatsEnCours(): SnapshotStateList<Achat> = achatsEnCours

    private fun addAchat(achat: Achat) {
        achatsEnCours.add(achat)
        isAchatsDirty.value = true
    }

    fun deleteAchat(achat: Achat) {
        // remove drops the first equal line only; the dirty flag stays true while any line
        // remains.
        achatsEnCours.remove(achat)
        isAchatsDirty.value = achatsEnCours.isNotEmpty()
    }

    fun deleteAllAchats() {
        achatsEnCours.clear()
        isAchatsDirty.value = false
    }

    /** Stores the pending purchases, sends them to the server and lists the station's sent ones. */
    fun storeAndSendAchats() {
        // Nothing happens while no station is selected.
        val key = selectedStation.value?.stationKey ?: return
        // The price is sent as text and the amount as a float, with a non-numeric amount becoming
        // 0. Each line uses the bandeau current at send time.
        val achats = achatsEnCours.map {
            AchatPlus(key, bandeau(), it.moment, it.kindAchat, it.libel, it.pu.toString(), it.qtty,
                it.montantTTC.toFloatOrNull() ?: 0f)
        }
        // The pending list empties at once, before the coroutine runs; the save and the send use
        // the mapped copy.
        deleteAllAchats()
        viewModelScope.launch {
            repository.saveDatasinDB(achats)
            // The current time in milliseconds is passed to the server as the file name part.
            repository.sendNewAchats(achats, key, System.currentTimeMillis().toString())
            // The sent lines are read back only after the save and the send have returned.
            readAchatsTransmis(key)
        }
    }

    /** Sends every stored purchase of the selected station again. */
    fun reSendOneStationAchats() {
        val key = selectedStation.value?.stationKey ?: return
        viewModelScope.launch {
            // Every purchase stored for the station is sent again, under a new time-based name.
            repository.sendNewAchats(repository.readAchats(key), key, System.currentTimeMillis().toString())
        }
    }
}
