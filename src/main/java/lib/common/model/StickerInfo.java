package lib.common.model;

/**
 * A stored StickerInfo row, keyed by its id.
 */
public class StickerInfo {

    /**
     * Null until inserted; the DAO then sets it to the assigned rowid.
     */
    private Long id;

    public StickerInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
