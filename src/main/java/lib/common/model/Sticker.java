package lib.common.model;

/**
 * A stored Sticker row, keyed by its id.
 */
public class Sticker {

    /**
     * Null until inserted; the DAO then sets it to the assigned rowid.
     */
    private Long id;

    public Sticker(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
