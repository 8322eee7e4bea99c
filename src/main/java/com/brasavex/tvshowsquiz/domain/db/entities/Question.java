/*
 * Room entity for one quiz question, tied to its production through the production_hash column,
 * which holds a foreign key to Production.hash and carries an index. Room creates rows through the
 * empty constructor. The ignored eight-argument constructor is for code and leaves author null and
 * answered false. Apart from getAnswers, the accessors only read or write single fields.
 */
package com.brasavex.tvshowsquiz.domain.db.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * answer1 is always the correct answer; the screens shuffle the four before showing them.
 */
@Entity(indices = @Index("production_hash"),
        foreignKeys = @ForeignKey(entity = Production.class,
                parentColumns = "hash",
                childColumns = "production_hash"))
public class Question {
    /**
     * Primary key. It is given an initial value so this non-null field holds something before Room
     * or setHash assigns a real key.
     */
    @PrimaryKey
    @NonNull
    String hash = "";
    @ColumnInfo
    String text;
    @ColumnInfo
    String answer1;
    @ColumnInfo
    String answer2;
    @ColumnInfo
    String answer3;
    @ColumnInfo
    String answer4;
    /**
     * The column name must match both the index and the foreign key's child column declared on the
     * class.
     */
    @ColumnInfo(name = "production_hash")
    String productionHash;
    /**
     * Stored as given; nothing here checks its range or whether it is unique.
     */
    @ColumnInfo
    int index;
    @ColumnInfo
    String author;
    /**
     * Both constructors leave this false; only setAnswered changes it.
     */
    @ColumnInfo
    boolean answered;

    public Question() {
    }

    @Ignore
    public Question(@NonNull String hash, String text, String answer1, String answer2, String answer3,
                    String answer4, String productionHash, int index) {
        this.hash = hash;
        this.text = text;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.productionHash = productionHash;
        this.index = index;
    }

    /**
     * Gives the four answers in stored order, so the correct one is first. The list has a fixed
     * size, so add and remove throw UnsupportedOperationException. Null answers appear as null
     * entries.
     */
    public List<String> getAnswers() {
        return Arrays.asList(answer1, answer2, answer3, answer4);
    }

    @NonNull
    public String getHash() {
        return hash;
    }

    public void setHash(@NonNull String hash) {
        this.hash = hash;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAnswer1() {
        return answer1;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public void setAnswer4(String answer4) {
        this.answer4 = answer4;
    }

    public String getProductionHash() {
        return productionHash;
    }

    public void setProductionHash(String productionHash) {
        this.productionHash = productionHash;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }
}
