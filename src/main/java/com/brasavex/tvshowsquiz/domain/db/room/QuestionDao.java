/*
 * Declares the Room DAO for Question rows, with queries filtered by production hash, by index
 * range and by answered state. insertOrUpdate first tries an ignoring insert for each question.
 * When that insert reports -1, it rewrites only the question text and its four answers through
 * updateTexts. The whole batch runs as one transaction. Several queries pick one unanswered
 * question at random, drawn from all questions, from productions that already have an answered
 * question, or from favorite productions.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;

import com.brasavex.tvshowsquiz.domain.db.entities.Question;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class QuestionDao {
    /**
     * A conflicting row is left as it is and -1 is returned, which insertOrUpdate relies on to
     * detect existing questions.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insert(Question question);

    /**
     * Matches the row by the entity's primary key and overwrites all of its columns.
     */
    @Update
    public abstract void update(Question question);

    /**
     * Room runs this whole loop in one transaction, so a failure partway through rolls back every
     * insert and update in the list.
     */
    @Transaction
    public void insertOrUpdate(List<Question> questions) {
        for (Question question : questions) {
            long id = insert(question);
            // insert was ignored because the question already exists, so refresh its texts
            if (id == -1) {
                // Only the text and answer columns are overwritten, so fields such as answered
                // keep their stored values.
                updateTexts(question.getHash(), question.getText(), question.getAnswer1(), question.getAnswer2(),
                        question.getAnswer3(), question.getAnswer4());
            }
        }
    }

    /**
     * index is quoted with backticks because INDEX is an SQL keyword.
     */
    @Query("SELECT * FROM Question WHERE production_hash = :productionHash AND `index` = :index LIMIT 1")
    public abstract Question byIndex(String productionHash, int index);

    @Query("SELECT * FROM Question")
    public abstract Flowable<List<Question>> all();

    @Query("SELECT COUNT(*) FROM Question WHERE answered = 1")
    public abstract int getAnsweredCount();

    /**
     * The range is half-open: indexMin 0 and indexMax 10 return indices 0 through 9, and indexMin
     * 10 starts the next range with no overlap.
     */
    @Query("SELECT * FROM Question WHERE production_hash = :productionHash AND `index` >= :indexMin AND `index` < :indexMax ")
    public abstract List<Question> byLevel(String productionHash, int indexMin, int indexMax);

    /**
     * Uses the same half-open index range as byLevel, counting only the answered questions in it.
     */
    @Query("SELECT COUNT(*) FROM Question WHERE production_hash = :productionHash AND `index` >= :indexMin AND `index` < :indexMax AND answered = 1 ")
    public abstract int getAnsweredCount(String productionHash, int indexMin, int indexMax);

    @Query("SELECT COUNT(*) FROM Question WHERE production_hash = :productionHash AND answered = 1")
    public abstract int getAnsweredCount(String productionHash);

    @Query("SELECT COUNT(*) FROM Question WHERE production_hash = :productionHash")
    public abstract int getCount(String productionHash);

    /**
     * Picks one unanswered question uniformly at random across all productions, re-shuffled on
     * every call.
     */
    @Query("SELECT Question.* FROM Question WHERE Question.answered = 0 ORDER BY RANDOM() LIMIT 1;")
    public abstract Question getNotAnsweredQuestion();

    // random unanswered question from a production that already has at least one answered question
    @Query("SELECT Question.* FROM Question INNER JOIN Production ON Question.production_hash = Production.hash WHERE Question.answered = 0 AND (SELECT q2.answered FROM Question as q2 WHERE q2.production_hash = Question.production_hash AND q2.answered = 1) GROUP BY Question.hash ORDER BY RANDOM() LIMIT 1;")
    public abstract Question getQuestionFromAnsweredProductions();

    /**
     * The join keeps only questions whose production has favorite = 1, and GROUP BY hash keeps one
     * row per question before the random pick.
     */
    @Query("SELECT Question.* FROM Question INNER JOIN Production ON Question.production_hash = Production.hash WHERE Production.favorite = 1 AND Question.answered = 0 GROUP BY Question.hash ORDER BY RANDOM() LIMIT 1;")
    public abstract Question getQuestionFromFavoriteProductions();

    /**
     * Leaves answered, index and production_hash untouched, so a player's progress survives
     * refreshed question texts.
     */
    @Query("UPDATE Question SET text = :text, answer1 = :answer1, answer2 = :answer2, answer3 = :answer3, answer4 = :answer4 WHERE hash = :hash")
    public abstract void updateTexts(String hash, String text, String answer1, String answer2, String answer3, String answer4);
}
