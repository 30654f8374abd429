// Stand-in of the BPM platform's DMS: a folder of documents and subfolders, persisted on the stand-in's database.
package com.solsarel.base.entities;

import com.solsarel.dms.entities.Document;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Entity
public class Folder {

  @Id
  @GeneratedValue
  private Long id;
  private String name;
  private boolean locked;
  @ManyToOne
  private Folder parent;
  @OneToMany(mappedBy = "parentFolder")
  private List<Document> documents = new ArrayList<>();
  @OneToMany(mappedBy = "parent")
  private List<Folder> folders = new ArrayList<>();

  protected Folder() {
  }

  public Folder(String name, Folder parent) {
    this.name = name;
    this.parent = parent;
  }

  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Folder getParent() {
    return parent;
  }

  public boolean isLocked() {
    return locked;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public List<Document> getDocuments() {
    return documents;
  }

  public void setDocuments(List<Document> documents) {
    this.documents = documents;
  }

  public Collection<Folder> getFolders() {
    return folders;
  }
}
