package unnamed;

/** What a day-reward container asks of its dialog. */
public interface DayRewardListener {

    void closeActivity();

    void openLink(String link);

    void onDismiss();

    boolean isCompleted();
}
