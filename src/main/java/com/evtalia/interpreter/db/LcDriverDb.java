/*
 * Holds one row of the LcDriverDb table for DBFlow. It has plain int columns for blockId, type,
 * exeId, orderNum, userId and serverId, plus a nullable auto-incremented Integer key. Three
 * stubbed foreign keys link to OperatorDb, ExeDriverInDb and ExeDriverOutDb through the columns
 * operatorId, exeInDriId and exeOutDriId. The two driver getters never return null, while toString
 * reads the raw fields. lcDbPos lives only in memory.
 */
package com.evtalia.interpreter.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.ForeignKeyAction;
import com.raizlabs.android.dbflow.annotation.ForeignKeyReference;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

// 块详细
@Table(database = BaseAppData.class)
public class LcDriverDb extends BaseModel implements Serializable {
    @PrimaryKey(autoincrement = true)
    private Integer id;

    @Column
    private int blockId;

    @Column
    private int type;

    @Column
    private int exeId;

    @Column
    private int orderNum;

    /**
     * Stored as the int column operatorId holding OperatorDb's id, with -1 as the column default.
     * Being stubbed, only that key is filled when a row is read, not the other OperatorDb fields.
     */
    @Column(defaultValue = "-1")
    @ForeignKey(stubbedRelationship = true,
            references = {@ForeignKeyReference(columnName = "operatorId", columnType = int.class, foreignKeyColumnName = "id")})
    private OperatorDb operator;

    @Column
    @ForeignKey(stubbedRelationship = true,
            references = {@ForeignKeyReference(columnName = "exeInDriId", columnType = int.class, foreignKeyColumnName = "id")})
    private ExeDriverInDb exeInDriver;

    /**
     * ON DELETE CASCADE means removing the referenced ExeDriverOutDb row also deletes this row,
     * where SQLite enforces foreign keys.
     */
    @Column
    @ForeignKey(stubbedRelationship = true,
            onDelete = ForeignKeyAction.CASCADE,
            references = {@ForeignKeyReference(columnName = "exeOutDriId", columnType = int.class, foreignKeyColumnName = "id")})
    private ExeDriverOutDb exeOutDriver;

    @Column
    private int userId;

    @Column
    private int serverId;

    @Getter
    @Setter
    private int lcDbPos = -1;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getExeId() {
        return exeId;
    }

    public void setExeId(int exeId) {
        this.exeId = exeId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public OperatorDb getOperator() {
        return operator;
    }

    public void setOperator(OperatorDb operator) {
        this.operator = operator;
    }

    // Returns a fresh instance when unset, without storing it
    public ExeDriverInDb getExeInDriver() {
        // Changes made to the fresh object are lost unless it is passed to setExeInDriver.
        if (exeInDriver == null)
            return new ExeDriverInDb();
        return exeInDriver;
    }

    public void setExeInDriver(ExeDriverInDb exeInDriver) {
        this.exeInDriver = exeInDriver;
    }

    public ExeDriverOutDb getExeOutDriver() {
        // Like getExeInDriver, an unset relation yields a new ExeDriverOutDb that is not stored in
        // the field.
        if (exeOutDriver == null)
            return new ExeDriverOutDb();
        return exeOutDriver;
    }

    public void setExeOutDriver(ExeDriverOutDb exeOutDriver) {
        this.exeOutDriver = exeOutDriver;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset relations print as null here even though their
        // getters return new objects.
        return "LcDriverDb{" +
                operator +
                ", " + exeInDriver +
                ", " + exeOutDriver +
                '}';
    }
}
