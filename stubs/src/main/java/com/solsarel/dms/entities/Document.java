// Stand-in of the BPM platform's DMS: a document in a folder; its bytes are stored on the stand-in's database.
package com.solsarel.dms.entities;

import com.solsarel.base.beans.impl.SystemManagerImpl;
import com.solsarel.base.entities.Folder;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.User;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Transient;

import java.util.Calendar;

import org.apache.commons.logging.Log;

@Entity
public abstract class Document<T> {

  @Id
  @GeneratedValue
  private Long id;
  private String name;
  private String contentType;
  private String textComment = "";
  private String title;
  private String storage;
  private String tags;
  private Integer width;
  private Integer height;
  private boolean versioned;
  private boolean canDelete = true;
  private boolean canUpdate = true;
  @Temporal(TemporalType.TIMESTAMP)
  private Calendar creationTimeStamp = Calendar.getInstance();
  @Temporal(TemporalType.TIMESTAMP)
  private Calendar lastModificationTimeStamp = Calendar.getInstance();
  @ManyToOne
  private Folder parentFolder;
  @Lob
  private byte[] data;
  @Transient
  private User creationUser = new User(SystemManagerImpl.DEFAULT_ENGINE_USER);

  public abstract T getContent();

  /** Stores the content; the platform passes its managers along. */
  public abstract void setContent(T content, jakarta.persistence.EntityManager entityManager,
      IdentityManager identityManager, Log logger) throws Exception;

  public byte[] getData() {
    return data;
  }

  public void setData(byte[] data) {
    this.data = data;
    this.lastModificationTimeStamp = Calendar.getInstance();
  }

  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public String getTextComment() {
    return textComment;
  }

  public void setTextComment(String textComment) {
    this.textComment = textComment;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getStorage() {
    return storage;
  }

  public void setStorage(String storage) {
    this.storage = storage;
  }

  public String getTags() {
    return tags;
  }

  public void setTags(String tags) {
    this.tags = tags;
  }

  public Integer getWidth() {
    return width;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }

  public Integer getHeight() {
    return height;
  }

  public void setHeight(Integer height) {
    this.height = height;
  }

  public boolean isVersioned() {
    return versioned;
  }

  public void setVersioned(boolean versioned) {
    this.versioned = versioned;
  }

  public boolean isCanDelete() {
    return canDelete;
  }

  public void setCanDelete(boolean canDelete) {
    this.canDelete = canDelete;
  }

  public boolean isCanUpdate() {
    return canUpdate;
  }

  public void setCanUpdate(boolean canUpdate) {
    this.canUpdate = canUpdate;
  }

  public Calendar getCreationTimeStamp() {
    return creationTimeStamp;
  }

  public void setCreationTimeStamp(Calendar creationTimeStamp) {
    this.creationTimeStamp = creationTimeStamp;
  }

  public Calendar getLastModificationTimeStamp() {
    return lastModificationTimeStamp;
  }

  public User getCreationUser() {
    return creationUser;
  }

  public void setCreationUser(User creationUser) {
    this.creationUser = creationUser;
  }

  public Folder getParentFolder() {
    return parentFolder;
  }

  public void setParentFolder(Folder parentFolder) {
    this.parentFolder = parentFolder;
  }
}
