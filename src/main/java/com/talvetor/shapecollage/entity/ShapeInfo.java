package com.talvetor.shapecollage.entity;

/**
 * A stored ShapeInfo row, keyed by its id.
 */
public class ShapeInfo {

    /**
     * Null until inserted; the DAO then sets it to the assigned rowid.
     */
    private Long id;

    public ShapeInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
